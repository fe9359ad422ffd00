/*
 * Turns an UpdateEventDestinationRequest into a JSON request body. It first defines a descriptor
 * for each JSON key and its value kind, then groups them into one object descriptor. It opens a
 * single struct and writes each input property that is not null. Nested destination objects are
 * handed to their own document serializers. The struct is closed before the bytes are returned.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.UpdateEventDestinationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeUpdateEventDestinationOperationBody(context: ExecutionContext, input: UpdateEventDestinationRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on each call. Each JsonSerialName string is the exact key
    // written to the body, and the SerialKind picks how the value is encoded.
    val CLOUDWATCHLOGSDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CloudWatchLogsDestination"))
    val CONFIGURATIONSETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationSetName"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val EVENTDESTINATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EventDestinationName"))
    val KINESISFIREHOSEDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("KinesisFirehoseDestination"))
    val MATCHINGEVENTTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("MatchingEventTypes"))
    val SNSDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SnsDestination"))
    // The object descriptor registers every field descriptor for the struct that beginStruct
    // opens.
    val OBJ_DESCRIPTOR = run {
      SdkObjectDescriptor.build {
        field(CLOUDWATCHLOGSDESTINATION_DESCRIPTOR)
        field(CONFIGURATIONSETNAME_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
        field(EVENTDESTINATIONNAME_DESCRIPTOR)
        field(KINESISFIREHOSEDESTINATION_DESCRIPTOR)
        field(MATCHINGEVENTTYPES_DESCRIPTOR)
        field(SNSDESTINATION_DESCRIPTOR)
      }
    }
    
     val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
     // Each `?.let` skips a null property, so an unset field is left out of the body rather than
     // written as null. Nested destinations are written through a lambda that passes the nested
     // serializer to their document serializer.
     input.cloudWatchLogsDestination?.let { objSerializer.field(CLOUDWATCHLOGSDESTINATION_DESCRIPTOR) { documentSerializer ->  serializeCloudWatchLogsDestinationDocument(documentSerializer, it) } }
     input.configurationSetName?.let {objSerializer.field(CONFIGURATIONSETNAME_DESCRIPTOR, it)}
     input.enabled?.let {objSerializer.field(ENABLED_DESCRIPTOR, it)}
     input.eventDestinationName?.let {objSerializer.field(EVENTDESTINATIONNAME_DESCRIPTOR, it)}
     input.kinesisFirehoseDestination?.let { objSerializer.field(KINESISFIREHOSEDESTINATION_DESCRIPTOR) { documentSerializer ->  serializeKinesisFirehoseDestinationDocument(documentSerializer, it) } }
     // This uses an explicit null check because a list field needs a block. A list that is empty
     // but not null is still written, as an empty JSON array.
     if (input.matchingEventTypes != null) {
        objSerializer.listField(MATCHINGEVENTTYPES_DESCRIPTOR) {
            for (item in input.matchingEventTypes) {
                // Each event type is written as its `value` string.
                serializeString(item.value)
            }
        }
    }
     input.snsDestination?.let { objSerializer.field(SNSDESTINATION_DESCRIPTOR) { documentSerializer ->  serializeSnsDestinationDocument(documentSerializer, it) } }
     // Closes the object opened by beginStruct before the buffered bytes are read.
     objSerializer.endStruct()
    return serializer.toByteArray()
}
