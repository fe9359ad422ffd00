/*
 * Parses a ValidationException error body into the caller's builder. The Fields array is read
 * entry by entry through deserializeValidationExceptionFieldDocument, Message is copied as text,
 * and Reason becomes a ValidationExceptionReason. Unknown keys are skipped.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.ValidationException
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.ValidationExceptionField
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.ValidationExceptionReason
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Fills the caller's builder in place from the error body; the caller runs correctErrors and build.
 */
internal fun deserializeValidationExceptionError(builder: ValidationException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val FIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Fields"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Reason"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIELDS_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(REASON_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A missing Fields key leaves builder.fields untouched. An empty array sets it to
                // an empty list.
                FIELDS_DESCRIPTOR.index -> builder.fields =
                    deserializer.deserializeList(FIELDS_DESCRIPTOR) {
                        val col0 = mutableListOf<ValidationExceptionField>()
                        while (hasNextElement()) {
                            // The nested reader receives the same deserializer, so it continues
                            // from the current element. A null entry such as [null] throws instead
                            // of being dropped.
                            val el0 = if (nextHasValue()) { deserializeValidationExceptionFieldDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'Fields'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // The reason text goes through ValidationExceptionReason.fromValue, so the builder
                // stores the typed value rather than the raw string.
                REASON_DESCRIPTOR.index -> builder.reason = ValidationExceptionReason.fromValue(deserializeString())
                // Stops at the end of the object, leaving correctErrors and build to the caller.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
