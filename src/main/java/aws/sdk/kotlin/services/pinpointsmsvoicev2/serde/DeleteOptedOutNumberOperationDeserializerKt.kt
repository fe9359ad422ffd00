/*
 * Handles both outcomes of a DeleteOptedOutNumber reply. The error function rebuilds the response
 * around the already-read payload, parses the error code, builds the matching exception and always
 * throws it with metadata attached. The body function reads the success JSON into the builder,
 * covering the opted-out number, its opt-out list name and ARN, the end-user flag and the opt-out
 * time.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeleteOptedOutNumberResponse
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Throws the modeled exception for a failed DeleteOptedOutNumber reply.
 */
internal fun throwDeleteOptedOutNumberError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is already read, so it is put back onto the response for the error
    // deserializers and the metadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // An error body that can't be parsed gives the base exception, with the parse failure as its
    // cause and no error details.
    val errorDetails = try {
        // The code and message come from the original headers and the payload bytes. A failure
        // here goes to the catch, which throws the base exception with no error details.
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
    // control never returning to its success path.
    throw ex
}

/**
 * Reads the success body into the builder; absent keys leave their members unset and unknown keys
 * are skipped.
 */
internal fun deserializeDeleteOptedOutNumberOperationBody(builder: DeleteOptedOutNumberResponse.Builder, payload: ByteArray) {
    // Each descriptor must also be registered in OBJ_DESCRIPTOR below, because findNextFieldIndex
    // looks keys up in that object descriptor. Unregistered keys reach skipValue.
    val deserializer = JsonDeserializer(payload)
    val ENDUSEROPTEDOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EndUserOptedOut"))
    val OPTOUTLISTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OptOutListArn"))
    val OPTOUTLISTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OptOutListName"))
    val OPTEDOUTNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OptedOutNumber"))
    val OPTEDOUTTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("OptedOutTimestamp"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDUSEROPTEDOUT_DESCRIPTOR)
        field(OPTOUTLISTARN_DESCRIPTOR)
        field(OPTOUTLISTNAME_DESCRIPTOR)
        field(OPTEDOUTNUMBER_DESCRIPTOR)
        field(OPTEDOUTTIMESTAMP_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // EndUserOptedOut is read as a JSON boolean. A missing key leaves the member unset
                // rather than false.
                ENDUSEROPTEDOUT_DESCRIPTOR.index -> builder.endUserOptedOut = deserializeBoolean()
                OPTOUTLISTARN_DESCRIPTOR.index -> builder.optOutListArn = deserializeString()
                OPTOUTLISTNAME_DESCRIPTOR.index -> builder.optOutListName = deserializeString()
                OPTEDOUTNUMBER_DESCRIPTOR.index -> builder.optedOutNumber = deserializeString()
                // OptedOutTimestamp is read as epoch seconds, so a JSON number such as 12.5
                // becomes an instant 12.5 seconds after the epoch.
                OPTEDOUTTIMESTAMP_DESCRIPTOR.index -> builder.optedOutTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A null from findNextFieldIndex means the object has no more keys, and it is the
                // only exit from the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
