/*
 * Writes a CreateEventDestinationRequest as one JSON object. The names and client token are plain
 * strings, each of the three destination types is a nested object written by its own document
 * serializer, and the event types form an array of strings. Returns the finished bytes.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.CreateEventDestinationRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON request body for CreateEventDestination. Null members are left out, but
 * ClientToken is written on every call.
 */
internal fun serializeCreateEventDestinationOperationBody(context: ExecutionContext, input: CreateEventDestinationRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are built on each call; their JSON names are the keys written, and their
    // kinds, Struct or List, decide how field and listField nest the values.
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val CLOUDWATCHLOGSDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CloudWatchLogsDestination"))
    val CONFIGURATIONSETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationSetName"))
    val EVENTDESTINATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EventDestinationName"))
    val KINESISFIREHOSEDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("KinesisFirehoseDestination"))
    val MATCHINGEVENTTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("MatchingEventTypes"))
    val SNSDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SnsDestination"))
    // Seven descriptors are registered, and only these keys can appear in the output.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(CLOUDWATCHLOGSDESTINATION_DESCRIPTOR)
        field(CONFIGURATIONSETNAME_DESCRIPTOR)
        field(EVENTDESTINATIONNAME_DESCRIPTOR)
        field(KINESISFIREHOSEDESTINATION_DESCRIPTOR)
        field(MATCHINGEVENTTYPES_DESCRIPTOR)
        field(SNSDESTINATION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Falls back to a generated idempotency token when the caller gave none
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        // For example, when cloudWatchLogsDestination is set, field opens a
        // "CloudWatchLogsDestination" object and serializeCloudWatchLogsDestinationDocument fills
        // it; when it is null, the key is absent.
        input.cloudWatchLogsDestination?.let { field(CLOUDWATCHLOGSDESTINATION_DESCRIPTOR) { documentSerializer -> serializeCloudWatchLogsDestinationDocument(documentSerializer, it) } }
        input.configurationSetName?.let { field(CONFIGURATIONSETNAME_DESCRIPTOR, it) }
        input.eventDestinationName?.let { field(EVENTDESTINATIONNAME_DESCRIPTOR, it) }
        input.kinesisFirehoseDestination?.let { field(KINESISFIREHOSEDESTINATION_DESCRIPTOR) { documentSerializer -> serializeKinesisFirehoseDestinationDocument(documentSerializer, it) } }
        // Only null skips the key; an empty list writes "MatchingEventTypes": [].
        if (input.matchingEventTypes != null) {
            listField(MATCHINGEVENTTYPES_DESCRIPTOR) {
                for (el0 in input.matchingEventTypes) {
                    // Each element is written as its value string, in list order, so two event
                    // types give a two-string array.
                    serializeString(el0.value)
                }
            }
        }
        // This follows the same nested pattern as the other destinations: the key appears only for
        // a non-null snsDestination.
        input.snsDestination?.let { field(SNSDESTINATION_DESCRIPTOR) { documentSerializer -> serializeSnsDestinationDocument(documentSerializer, it) } }
    }
    // The bytes are read after the struct closes, so they hold one complete object.
    return serializer.toByteArray()
}
