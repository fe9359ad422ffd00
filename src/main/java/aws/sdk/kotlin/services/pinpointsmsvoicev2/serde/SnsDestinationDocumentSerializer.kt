/*
 * Writes an SnsDestination as a one-key JSON object into the caller's serializer, the counterpart
 * of deserializeSnsDestinationDocument. The descriptor is built afresh on each call.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.SnsDestination
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one SnsDestination as a JSON object with its required "TopicArn" key.
 */
internal fun serializeSnsDestinationDocument(serializer: Serializer, input: SnsDestination) {
    val TOPICARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TopicArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TOPICARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // topicArn is passed straight through, and no default is supplied here.
        field(TOPICARN_DESCRIPTOR, input.topicArn)
    }
}
