/*
 * Turns the HTTP reply of a SendVoiceMessage call into either a SendVoiceMessageResponse or a
 * thrown exception. deserialize checks the status first. On failure it hands off to
 * throwSendVoiceMessageError, which reads the error code and routes to a per-code exception
 * deserializer. On success the JSON body goes to deserializeSendVoiceMessageOperationBody, which
 * fills the builder's messageId. The builder then passes through correctErrors before build, so
 * the body reader must finish before that step.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.PinpointSmsVoiceV2Exception
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.SendVoiceMessageResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Turns a SendVoiceMessage HTTP reply into a response, or throws the modeled error for
 * non-success statuses.
 */
class SendVoiceMessageOperationDeserializer : HttpDeserializer.NonStreaming<SendVoiceMessageResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SendVoiceMessageResponse {
        val response = call.response
        // throwSendVoiceMessageError returns Nothing, so on a non-success status none of the lines
        // below run.
        if (!response.status.isSuccess()) throwSendVoiceMessageError(context, call, payload)
        val builder = SendVoiceMessageResponse.Builder()

        // A null payload skips body parsing and leaves messageId unset; correctErrors and build
        // still run on the empty builder.
        if (payload != null) deserializeSendVoiceMessageOperationBody(builder, payload)

        // This runs after body parsing so that it sees whatever the body set.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwSendVoiceMessageError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The bytes already read are attached to a copy of the response. Each exception deserializer
    // below, and the error metadata, then get a call whose response carries the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = PinpointSmsVoiceV2Exception("Failed to parse response as 'awsJson1_0' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // The code selects the deserializer: a code of "ThrottlingException" builds a
    // ThrottlingExceptionDeserializer. Any code not listed falls through to a generic exception
    // holding only the parsed message.
    val e = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> {
            ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        "ThrottlingException" -> {
            ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        "AccessDeniedException" -> {
            AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        "InternalServerException" -> {
            InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        "ValidationException" -> {
            ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        "ConflictException" -> {
            ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        "ResourceNotFoundException" -> {
            ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        else -> PinpointSmsVoiceV2Exception(errorDetails.message)
    }
    // This applies to every branch, including the generic one, so each thrown exception carries
    // the response and error details.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)

    throw e
}

internal fun deserializeSendVoiceMessageOperationBody(builder: SendVoiceMessageResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MessageId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGEID_DESCRIPTOR)
    }

    // The descriptor lists only MessageId; the index that findNextFieldIndex returns is matched
    // against it.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index ends the object, and unknown keys are skipped. For example,
            // {"MessageId":"abc","Extra":1} sets messageId to "abc" and ignores Extra.
            when (findNextFieldIndex()) {
                MESSAGEID_DESCRIPTOR.index -> builder.messageId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
