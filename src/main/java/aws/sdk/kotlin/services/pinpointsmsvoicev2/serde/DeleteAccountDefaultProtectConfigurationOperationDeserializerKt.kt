/*
 * Holds both parsing paths for deleting the account default protect configuration. The error path
 * reads the error code from the headers and payload and throws a typed exception with error
 * metadata attached. The success path reads the two identifier fields from the JSON body into the
 * response builder.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeleteAccountDefaultProtectConfigurationResponse
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.PinpointSmsVoiceV2Exception
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwDeleteAccountDefaultProtectConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the already-read payload, and the call is copied with it, so
    // the per-error deserializers and setAseErrorMetadata receive a response that still carries
    // the body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error details themselves cannot be parsed, a generic exception is thrown with the
    // parse failure as its cause, and its metadata gets null details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = PinpointSmsVoiceV2Exception("Failed to parse response as 'awsJson1_0' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }
    // Codes are matched as exact strings. An unlisted code such as "ConflictException" becomes a
    // generic exception that carries only the parsed message.
    val err: PinpointSmsVoiceV2Exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> PinpointSmsVoiceV2Exception(errorDetails.message)
    }
    // Metadata is attached for both known and unknown codes before the throw.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeDeleteAccountDefaultProtectConfigurationOperationBody(builder: DeleteAccountDefaultProtectConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DEFAULTPROTECTCONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DefaultProtectConfigurationArn"))
    val DEFAULTPROTECTCONFIGURATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DefaultProtectConfigurationId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEFAULTPROTECTCONFIGURATIONARN_DESCRIPTOR)
        field(DEFAULTPROTECTCONFIGURATIONID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the object, and
        // unknown keys are skipped. For example, {"DefaultProtectConfigurationId":"x","Extra":1}
        // sets the id, skips Extra and leaves the ARN null.
        loop@while (true) {
            when (findNextFieldIndex()) {
                DEFAULTPROTECTCONFIGURATIONARN_DESCRIPTOR.index -> builder.defaultProtectConfigurationArn = deserializeString()
                DEFAULTPROTECTCONFIGURATIONID_DESCRIPTOR.index -> builder.defaultProtectConfigurationId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
