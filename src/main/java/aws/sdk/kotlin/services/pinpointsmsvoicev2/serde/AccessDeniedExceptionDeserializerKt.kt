/*
 * Reads the JSON body of an AccessDeniedException error reply into a builder the caller supplies,
 * picking out only the Message and Reason keys.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.AccessDeniedException
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.AccessDeniedExceptionReason
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Fills the caller's builder in place from the error body; the caller runs correctErrors and build.
 */
internal fun deserializeAccessDeniedExceptionError(builder: AccessDeniedException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Reason"))
    // Registering both descriptors here gives each one the index that findNextFieldIndex reports
    // when it meets that key.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
        field(REASON_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Null marks the end of the object, a key matching neither descriptor is skipped, and
            // a repeated key overwrites the earlier value.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                REASON_DESCRIPTOR.index -> builder.reason = AccessDeniedExceptionReason.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
