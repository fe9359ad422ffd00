/*
 * Runs one fixed pass against the SMS and voice service. It creates a configuration set, attaches
 * a log-group event destination to it and sends a voice message that names the set. It then
 * removes the destination and deletes the set, printing one line per step. Every call suspends
 * inside runBlocking, so the steps run strictly in order. The first call that throws ends main and
 * skips the cleanup that follows, which leaves any resources already created in place.
 */
import aws.sdk.kotlin.runtime.endpoint.AwsEndpoint
import aws.sdk.kotlin.runtime.endpoint.AwsEndpointResolver
import aws.sdk.kotlin.services.pinpointsmsvoicev2.PinpointSmsVoiceV2Client
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.CloudWatchLogsDestination
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.CreateConfigurationSetRequest
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.CreateEventDestinationRequest
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeleteConfigurationSetRequest
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeleteEventDestinationRequest
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.EventType
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.SendVoiceMessageRequest
import kotlinx.coroutines.runBlocking

/**
 * Creates a configuration set, adds an event destination, sends a voice message through it, then
 * deletes both, against the service at the URL given as the first argument.
 */
fun main(args: Array<String>) = runBlocking {
    // The first command-line argument, when present, replaces the local default endpoint; any
    // further arguments are ignored.
    val url = args.firstOrNull() ?: "http://127.0.0.1:8088"
    // The resolver ignores both of its arguments, so every operation goes to the same URL whatever
    // the region.
    val client = PinpointSmsVoiceV2Client("us-east-1", AwsEndpointResolver { _, _ -> AwsEndpoint(url) })

    // The set name is repeated as a literal in every later request, so renaming it means changing
    // all five places.
    val created = client.createConfigurationSet(CreateConfigurationSetRequest { configurationSetName = "example-set" })
    println("created configuration set ${created.configurationSetName}: ${created.configurationSetArn}")

    val destination = client.createEventDestination(CreateEventDestinationRequest {
        configurationSetName = "example-set"
        eventDestinationName = "example-logs"
        matchingEventTypes = listOf(EventType.VoiceAll)
        cloudWatchLogsDestination = CloudWatchLogsDestination {
            iamRoleArn = "arn:aws:iam::111122223333:role/example"
            logGroupArn = "arn:aws:logs:us-east-1:111122223333:log-group:example"
        }
    })
    // eventDestination is nullable, so a response without it prints null in place of the name.
    println("added event destination ${destination.eventDestination?.eventDestinationName} to ${destination.configurationSetName}")

    val sent = client.sendVoiceMessage(SendVoiceMessageRequest {
        destinationPhoneNumber = "+12065550100"
        originationIdentity = "+12065550199"
        messageBody = "Hello from the example"
        configurationSetName = "example-set"
    })
    println("sent voice message ${sent.messageId}")

    // The set and destination names must match the ones used at creation, or this call targets a
    // different resource.
    val removed = client.deleteEventDestination(DeleteEventDestinationRequest {
        configurationSetName = "example-set"
        eventDestinationName = "example-logs"
    })
    println("deleted event destination ${removed.eventDestination?.eventDestinationName}")

    val deleted = client.deleteConfigurationSet(DeleteConfigurationSetRequest { configurationSetName = "example-set" })
    println("deleted configuration set ${deleted.configurationSetName}")
}
