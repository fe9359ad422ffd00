/*
 * Reads one SNS destination object from a caller-supplied deserializer positioned at it and keeps
 * only TopicArn. Because the deserializer is shared, the function consumes the object up to its
 * end and leaves the stream ready for the caller's next token.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.SnsDestination
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one SnsDestination JSON object; unknown keys are skipped.
 */
internal fun deserializeSnsDestinationDocument(deserializer: Deserializer): SnsDestination {
    val builder = SnsDestination.Builder()
    val TOPICARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TopicArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TOPICARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                TOPICARN_DESCRIPTOR.index -> builder.topicArn = deserializeString()
                // An empty object, or one with only unknown keys, leaves topicArn unset when
                // correctErrors and build run.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
