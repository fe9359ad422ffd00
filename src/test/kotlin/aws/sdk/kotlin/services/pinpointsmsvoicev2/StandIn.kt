package aws.sdk.kotlin.services.pinpointsmsvoicev2

import aws.sdk.kotlin.runtime.endpoint.AwsEndpoint
import aws.sdk.kotlin.runtime.endpoint.AwsEndpointResolver
import kotlinx.coroutines.runBlocking
import standin.startStandInService

/**
 * Runs [block] with a client of the stand-in service, started on a free port with [state] and
 * stopped afterwards.
 */
fun <T> withStandIn(state: String = "{}", block: suspend (PinpointSmsVoiceV2Client) -> T): T {
    // Port 0 lets the system pick a free port, which is read back from the server.
    val server = startStandInService(0, state)
    try {
        val url = "http://127.0.0.1:${server.address.port}"
        // The resolver ignores service and region and sends every call to the local server.
        return runBlocking { block(PinpointSmsVoiceV2Client("us-east-1", AwsEndpointResolver { _, _ -> AwsEndpoint(url) })) }
    } finally {
        // This also runs when block throws, so no server outlives its test.
        server.stop(0)
    }
}
