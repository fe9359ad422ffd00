/*
 * Turns the HTTP reply of a DeleteOptOutList call into either a DeleteOptOutListResponse or a
 * thrown exception. The deserializer class checks the status first. A non-success reply goes to
 * throwDeleteOptOutListError, which reads the error code and hands the call to the matching error
 * deserializer. A success reply goes to deserializeDeleteOptOutListOperationBody, which fills a
 * response builder field by field from the JSON body.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeleteOptOutListResponse
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.PinpointSmsVoiceV2Exception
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

class DeleteOptOutListOperationDeserializer : HttpDeserializer.NonStreaming<DeleteOptOutListResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteOptOutListResponse {
        // throwDeleteOptOutListError returns Nothing, so a non-success status never reaches the
        // body parsing below.
        if (!call.response.status.isSuccess()) throwDeleteOptOutListError(context, call, payload)

        val builder = DeleteOptOutListResponse.Builder()
        // A null payload skips parsing and leaves every builder field unset.
        if (payload != null) deserializeDeleteOptOutListOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDeleteOptOutListError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so it is attached to a copied response and call that the
    // error deserializers and the metadata step can read again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body itself cannot be parsed, the parse failure becomes the cause of a generic
    // service exception, and its metadata is set with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw PinpointSmsVoiceV2Exception("Failed to parse response as 'awsJson1_0' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The parsed code picks the specific exception type, and any unlisted code falls back to a
    // generic exception that carries only the parsed message.
    val ex: Throwable = when (errorDetails.code) {
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> PinpointSmsVoiceV2Exception(errorDetails.message)
    }

    // Error metadata is attached to whichever exception was chosen, including the fallback, before
    // it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeDeleteOptOutListOperationBody(builder: DeleteOptOutListResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CREATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTimestamp"))
    val OPTOUTLISTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OptOutListArn"))
    val OPTOUTLISTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OptOutListName"))
    // The object descriptor assigns each field descriptor the index that findNextFieldIndex
    // reports below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDTIMESTAMP_DESCRIPTOR)
        field(OPTOUTLISTARN_DESCRIPTOR)
        field(OPTOUTLISTNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reading continues until findNextFieldIndex returns null at the end of the object, and
        // any field not listed is skipped so the unknown keys do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The timestamp is read as seconds since the epoch, so a value of 60 becomes one
                // minute after the epoch.
                CREATEDTIMESTAMP_DESCRIPTOR.index -> builder.createdTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                OPTOUTLISTARN_DESCRIPTOR.index -> builder.optOutListArn = deserializeString()
                OPTOUTLISTNAME_DESCRIPTOR.index -> builder.optOutListName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
