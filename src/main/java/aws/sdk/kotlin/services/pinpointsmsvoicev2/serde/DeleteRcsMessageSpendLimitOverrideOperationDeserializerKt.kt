/*
 * Decodes the reply of the RCS message spend limit override delete call.
 * throwDeleteRcsMessageSpendLimitOverrideError turns a failed reply into a thrown exception. For a
 * successful reply, its single MonthlyLimit number is copied into the response builder.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeleteRcsMessageSpendLimitOverrideResponse
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.PinpointSmsVoiceV2Exception
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Maps an error reply to a typed PinpointSmsVoiceV2Exception and always throws.
 */
internal fun throwDeleteRcsMessageSpendLimitOverrideError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been consumed, so it is put back on the response, where the typed
    // deserializers and the metadata read it.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // If the body cannot be parsed, the base exception is thrown at once, with the parse
        // failure as its cause and no error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw PinpointSmsVoiceV2Exception("Failed to parse response as 'awsJson1_0' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // An unknown code falls back to the base exception with the service message.
    val ex: PinpointSmsVoiceV2Exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> PinpointSmsVoiceV2Exception(errorDetails.message)
    }
    // Details are attached only after the exception is chosen, so a ResourceNotFoundException
    // code, which has no branch here, still gets the base type with the same metadata.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads MonthlyLimit, the limit that was in force before the override was deleted; unknown keys
 * are skipped.
 */
internal fun deserializeDeleteRcsMessageSpendLimitOverrideOperationBody(builder: DeleteRcsMessageSpendLimitOverrideResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // SerialKind.Long means the value is read as a 64-bit integer, so a limit beyond the Int range
    // is kept.
    val MONTHLYLIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("MonthlyLimit"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MONTHLYLIMIT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // For the body {"MonthlyLimit":500}, monthlyLimit becomes 500; for {}, the loop ends
            // at once and monthlyLimit stays unset.
            when (findNextFieldIndex()) {
                MONTHLYLIMIT_DESCRIPTOR.index -> builder.monthlyLimit = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
