/*
 * Handles both outcomes of a DeleteKeyword reply. The error function rebuilds the response around
 * the already-read payload, parses the error code, picks the matching exception deserializer and
 * throws with metadata attached. The body function walks the success JSON object and copies
 * several fields into the builder: the keyword, its action and message, and the origination
 * identity and its ARN.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeleteKeywordResponse
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.PinpointSmsVoiceV2Exception
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.KeywordAction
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
 * Throws the modeled exception for a failed DeleteKeyword reply.
 */
internal fun throwDeleteKeywordError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is already read, so it is put back onto the response for the error
    // deserializers and the metadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // An error body that can't be parsed gives the base exception, with the parse failure as its
    // cause and no error details.
    val errorDetails = try {
        // The error is parsed from the original headers and the payload bytes. Any exception here
        // is caught below rather than escaping as a raw parse error.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw PinpointSmsVoiceV2Exception("Failed to parse response as 'awsJson1_0' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes not listed here fall back to the base exception carrying the service message.
    val ex: PinpointSmsVoiceV2Exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> PinpointSmsVoiceV2Exception(errorDetails.message)
    }
    // This is applied after the when, so each branch, including the fallback, carries the parsed
    // details and the rebuilt response.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    // The function is declared Nothing, so a caller can invoke it on a failed status and rely on
    // control never reaching its success path.
    throw ex
}

/**
 * Reads the success body into the builder; absent keys leave their members unset and unknown keys
 * are skipped.
 */
internal fun deserializeDeleteKeywordOperationBody(builder: DeleteKeywordResponse.Builder, payload: ByteArray) {
    // Each descriptor must also be registered in OBJ_DESCRIPTOR below, because findNextFieldIndex
    // looks keys up in that object descriptor.
    val deserializer = JsonDeserializer(payload)
    val KEYWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Keyword"))
    val KEYWORDACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeywordAction"))
    val KEYWORDMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeywordMessage"))
    val ORIGINATIONIDENTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OriginationIdentity"))
    val ORIGINATIONIDENTITYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OriginationIdentityArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEYWORD_DESCRIPTOR)
        field(KEYWORDACTION_DESCRIPTOR)
        field(KEYWORDMESSAGE_DESCRIPTOR)
        field(ORIGINATIONIDENTITY_DESCRIPTOR)
        field(ORIGINATIONIDENTITYARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys with no registered descriptor reach skipValue, which consumes their whole value
            // so that the next lookup starts at the following key.
            when (findNextFieldIndex()) {
                KEYWORD_DESCRIPTOR.index -> builder.keyword = deserializeString()
                // KeywordAction is read as a string and then mapped through
                // KeywordAction.fromValue, so the member holds that type rather than the raw text.
                KEYWORDACTION_DESCRIPTOR.index -> builder.keywordAction = deserializeString().let { KeywordAction.fromValue(it) }
                KEYWORDMESSAGE_DESCRIPTOR.index -> builder.keywordMessage = deserializeString()
                ORIGINATIONIDENTITY_DESCRIPTOR.index -> builder.originationIdentity = deserializeString()
                ORIGINATIONIDENTITYARN_DESCRIPTOR.index -> builder.originationIdentityArn = deserializeString()
                // A null from findNextFieldIndex marks the end of the object and is the only exit
                // from the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
