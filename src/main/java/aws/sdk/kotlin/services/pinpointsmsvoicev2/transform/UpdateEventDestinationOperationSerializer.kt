/*
 * Builds the JSON request body for an update-event-destination call. Each member of the request is
 * paired with a JSON key and a serial kind, and the members are grouped into one object
 * descriptor. The struct is then written member by member, and the finished bytes are returned.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.transform

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.UpdateEventDestinationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Descriptors are rebuilt on each call, and the serializer is local, so calls share no state; the
 * result is the complete JSON object as bytes.
 */
internal fun serializeUpdateEventDestinationOperationBody(context: ExecutionContext, input: UpdateEventDestinationRequest): ByteArray {
    val serializer = JsonSerializer()

    val CLOUDWATCHLOGSDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CloudWatchLogsDestination"))
    val CONFIGURATIONSETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationSetName"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val EVENTDESTINATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EventDestinationName"))
    val KINESISFIREHOSEDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("KinesisFirehoseDestination"))
    val MATCHINGEVENTTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("MatchingEventTypes"))
    val SNSDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SnsDestination"))
    // serializeStruct needs this object descriptor to open and close the JSON object around the
    // member fields.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDWATCHLOGSDESTINATION_DESCRIPTOR)
        field(CONFIGURATIONSETNAME_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
        field(EVENTDESTINATIONNAME_DESCRIPTOR)
        field(KINESISFIREHOSEDESTINATION_DESCRIPTOR)
        field(MATCHINGEVENTTYPES_DESCRIPTOR)
        field(SNSDESTINATION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each null member is skipped, so absent values are left out of the JSON rather than
        // written as null; nested structs are handed to their own document serializer.
        input.cloudWatchLogsDestination?.let { field(CLOUDWATCHLOGSDESTINATION_DESCRIPTOR, it, ::serializeCloudWatchLogsDestinationDocument) }
        input.configurationSetName?.let { field(CONFIGURATIONSETNAME_DESCRIPTOR, it) }
        input.enabled?.let { field(ENABLED_DESCRIPTOR, it) }
        input.eventDestinationName?.let { field(EVENTDESTINATIONNAME_DESCRIPTOR, it) }
        input.kinesisFirehoseDestination?.let { field(KINESISFIREHOSEDESTINATION_DESCRIPTOR, it, ::serializeKinesisFirehoseDestinationDocument) }
        // A null list is omitted, but an empty non-null list still writes an empty JSON array
        // under MatchingEventTypes.
        if (input.matchingEventTypes != null) {
            listField(MATCHINGEVENTTYPES_DESCRIPTOR) {
                for (el0 in input.matchingEventTypes) {
                    // Each element is written as the string held in its value property.
                    serializeString(el0.value)
                }
            }
        }
        input.snsDestination?.let { field(SNSDESTINATION_DESCRIPTOR, it, ::serializeSnsDestinationDocument) }
    }

    // This runs after serializeStruct has closed the object, so the bytes form a complete
    // document.
    return serializer.toByteArray()
}
