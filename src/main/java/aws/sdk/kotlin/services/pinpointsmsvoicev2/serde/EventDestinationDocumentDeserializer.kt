/*
 * Reads one EventDestination object from a JSON stream the caller is already positioned in. It
 * takes the shared Deserializer rather than raw bytes, so it can sit inside a larger response. Its
 * three nested destination objects are read by their own document functions on that same
 * deserializer. The MatchingEventTypes strings are mapped to EventType values. The builder is
 * finished with correctErrors and build before it is returned.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.EventDestination
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.EventType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one EventDestination JSON object; the nested destinations are read through their own
 * document deserializers and unknown keys are skipped.
 */
internal fun deserializeEventDestinationDocument(deserializer: Deserializer): EventDestination {
    val builder = EventDestination.Builder()
    val CLOUDWATCHLOGSDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CloudWatchLogsDestination"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val EVENTDESTINATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EventDestinationName"))
    val KINESISFIREHOSEDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("KinesisFirehoseDestination"))
    val MATCHINGEVENTTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("MatchingEventTypes"))
    val SNSDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SnsDestination"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDWATCHLOGSDESTINATION_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
        field(EVENTDESTINATIONNAME_DESCRIPTOR)
        field(KINESISFIREHOSEDESTINATION_DESCRIPTOR)
        field(MATCHINGEVENTTYPES_DESCRIPTOR)
        field(SNSDESTINATION_DESCRIPTOR)
    }

    // Each pass looks up the next key. A null index marks the end of the object and leaves the
    // loop, and keys outside the six descriptors are skipped together with their values.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader gets the same deserializer, so it consumes the whole nested
                // object and leaves the stream on the next key of this one.
                CLOUDWATCHLOGSDESTINATION_DESCRIPTOR.index -> builder.cloudWatchLogsDestination = deserializeCloudWatchLogsDestinationDocument(deserializer)
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                EVENTDESTINATIONNAME_DESCRIPTOR.index -> builder.eventDestinationName = deserializeString()
                KINESISFIREHOSEDESTINATION_DESCRIPTOR.index -> builder.kinesisFirehoseDestination = deserializeKinesisFirehoseDestinationDocument(deserializer)
                MATCHINGEVENTTYPES_DESCRIPTOR.index -> builder.matchingEventTypes = deserializer.deserializeList(MATCHINGEVENTTYPES_DESCRIPTOR) {
                    val col0 = mutableListOf<EventType>()
                    while (hasNextElement()) {
                        // A JSON null inside MatchingEventTypes throws for the whole object, so
                        // the list never holds a gap.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'MatchingEventTypes'.")
                        // Each string is mapped on its own with EventType.fromValue, and the
                        // result keeps the order of the response.
                        val el0 = deserializeString().let { EventType.fromValue(it) }
                        col0.add(el0)
                    }
                    col0
                }
                SNSDESTINATION_DESCRIPTOR.index -> builder.snsDestination = deserializeSnsDestinationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every key has been read and before build.
    builder.correctErrors()
    return builder.build()
}
