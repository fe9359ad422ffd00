/*
 * Writes a KinesisFirehoseDestination into a serializer that is already open, declaring the two
 * keys in a descriptor and emitting them inside one serializeStruct block.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.KinesisFirehoseDestination
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one KinesisFirehoseDestination as a JSON object into the caller's serializer; both
 * members are required and always written.
 */
internal fun serializeKinesisFirehoseDestinationDocument(serializer: Serializer, input: KinesisFirehoseDestination) {
    // JsonSerialName sets the exact JSON key, and the deserializer reads the same key string, so a
    // change here must be made on both sides.
    val DELIVERYSTREAMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeliveryStreamArn"))
    val IAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IamRoleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELIVERYSTREAMARN_DESCRIPTOR)
        field(IAMROLEARN_DESCRIPTOR)
    }

    // Keys come out in the order of the field calls: DeliveryStreamArn first, then IamRoleArn.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(DELIVERYSTREAMARN_DESCRIPTOR, input.deliveryStreamArn)
        field(IAMROLEARN_DESCRIPTOR, input.iamRoleArn)
    }
}
