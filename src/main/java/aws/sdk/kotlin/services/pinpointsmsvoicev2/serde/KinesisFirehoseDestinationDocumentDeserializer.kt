/*
 * Turns one JSON object into a KinesisFirehoseDestination. Local descriptors name the two expected
 * keys, and a loop inside deserializeStruct sends each key to its builder property. Once the
 * closing brace is reached, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.KinesisFirehoseDestination
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one KinesisFirehoseDestination JSON object; unknown keys are skipped.
 */
internal fun deserializeKinesisFirehoseDestinationDocument(deserializer: Deserializer): KinesisFirehoseDestination {
    val builder = KinesisFirehoseDestination.Builder()
    val DELIVERYSTREAMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeliveryStreamArn"))
    val IAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IamRoleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELIVERYSTREAMARN_DESCRIPTOR)
        field(IAMROLEARN_DESCRIPTOR)
    }

    // Keys may arrive in any order. A key seen twice keeps its last value, because each branch
    // simply overwrites the builder property.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DELIVERYSTREAMARN_DESCRIPTOR.index -> builder.deliveryStreamArn = deserializeString()
                IAMROLEARN_DESCRIPTOR.index -> builder.iamRoleArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole object is consumed, so it sees every key that was read.
    builder.correctErrors()
    return builder.build()
}
