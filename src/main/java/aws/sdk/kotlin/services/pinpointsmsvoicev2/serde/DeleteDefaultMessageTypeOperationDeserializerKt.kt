/*
 * Turns a DeleteDefaultMessageType HTTP response into either a thrown service exception or fields
 * on the response builder. On the error path, it parses the error code and message, picks an
 * exception deserializer by that code, and attaches error metadata before throwing. On the success
 * path, it walks the JSON object once, copies three known string members into the builder, and
 * skips everything else.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeleteDefaultMessageTypeResponse
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.MessageType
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

internal fun throwDeleteDefaultMessageTypeError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The payload has already been read, so the response is rebuilt around those bytes; the copied
    // call carries it, so each error deserializer below gets a body holding the same payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error envelope itself cannot be parsed, the parse failure becomes the cause of a
    // generic service exception. That exception gets response metadata but no error details (null)
    // before it is thrown.
    val errorDetails = try {
       RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = PinpointSmsVoiceV2Exception("Failed to parse response as 'awsJson1_0' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Codes are matched exactly. For example, "ValidationException" goes to its own deserializer,
    // while any code not listed becomes a generic exception carrying only the parsed message.
    val ex: PinpointSmsVoiceV2Exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> PinpointSmsVoiceV2Exception(errorDetails.message)
    }
    // Metadata is attached after the exception is built, so specific and generic exceptions alike
    // carry the response and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDeleteDefaultMessageTypeOperationBody(builder: DeleteDefaultMessageTypeResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONFIGURATIONSETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationSetArn"))
    val CONFIGURATIONSETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationSetName"))
    val MESSAGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MessageType"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONSETARN_DESCRIPTOR)
        field(CONFIGURATIONSETNAME_DESCRIPTOR)
        field(MESSAGETYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Example: {"MessageType":"X","Other":1} sets messageType through
            // MessageType.fromValue and skips Other; then null ends the loop, and both
            // configuration set fields stay unset.
            when (findNextFieldIndex()) {
                CONFIGURATIONSETARN_DESCRIPTOR.index -> builder.configurationSetArn = deserializeString()
                CONFIGURATIONSETNAME_DESCRIPTOR.index -> builder.configurationSetName = deserializeString()
                MESSAGETYPE_DESCRIPTOR.index -> builder.messageType = deserializeString().let { MessageType.fromValue(it) }

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
