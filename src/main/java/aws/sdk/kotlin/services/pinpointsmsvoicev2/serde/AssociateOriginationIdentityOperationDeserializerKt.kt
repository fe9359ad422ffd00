/*
 * Handles replies to AssociateOriginationIdentity in two ways. On failure,
 * throwAssociateOriginationIdentityError reads the error code from the headers and body, passes
 * the rewrapped call to the deserializer for that code, attaches AWS error metadata and throws. On
 * success, deserializeAssociateOriginationIdentityOperationBody copies the five string keys of the
 * JSON body into a response builder. Both work from a payload that has already been read, and that
 * payload may be null on the error path.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.AssociateOriginationIdentityResponse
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
 * Maps a failed AssociateOriginationIdentity response to its modeled exception and always throws
 * it.
 */
internal fun throwAssociateOriginationIdentityError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body has already been read into payload, so the response is rebuilt with those bytes for
    // the per-error deserializers.
    val wrappedResponse = call.response.withPayload(payload)
    // The copy keeps every other part of the call but swaps in the rebuilt response, so each
    // per-code deserializer reads the same bytes.
    val wrappedCall = call.copy(response = wrappedResponse)

    // An error body that can't be parsed becomes a generic service exception with no error details.
    val errorDetails = try {
        // The error code and message come from the original headers together with the payload; an
        // exception here means they could not be read.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // The parse failure becomes the cause, and metadata is set with null details because none
        // were parsed.
        throw PinpointSmsVoiceV2Exception("Failed to parse response as 'awsJson1_0' error", ex)
            .apply { setAseErrorMetadata(this, wrappedCall.response, null) }
    }

    // Unknown or missing codes fall back to the base exception with the service message.
    val ex: PinpointSmsVoiceV2Exception = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> PinpointSmsVoiceV2Exception(errorDetails.message)
    }

    // Runs after the exception is chosen, so the rebuilt response and parsed details are attached
    // to typed and fallback exceptions alike.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills the builder from the JSON body; absent keys leave their fields unset and unknown keys are
 * skipped.
 */
internal fun deserializeAssociateOriginationIdentityOperationBody(builder: AssociateOriginationIdentityResponse.Builder, payload: ByteArray) {
    // A fresh deserializer is made over the whole body, and the descriptors below are rebuilt on
    // every call.
    val deserializer = JsonDeserializer(payload)
    val ISOCOUNTRYCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IsoCountryCode"))
    val ORIGINATIONIDENTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OriginationIdentity"))
    val ORIGINATIONIDENTITYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OriginationIdentityArn"))
    val POOLARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PoolArn"))
    val POOLID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PoolId"))
    // Registering all five descriptors gives each the index that findNextFieldIndex returns for
    // its JSON key.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ISOCOUNTRYCODE_DESCRIPTOR)
        field(ORIGINATIONIDENTITY_DESCRIPTOR)
        field(ORIGINATIONIDENTITYARN_DESCRIPTOR)
        field(POOLARN_DESCRIPTOR)
        field(POOLID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Each key is read as a string, and if a key repeats, the last value wins; for
            // example, {"PoolId":"p1","Extra":1} sets only poolId and skips Extra.
            when (findNextFieldIndex()) {
                ISOCOUNTRYCODE_DESCRIPTOR.index -> builder.isoCountryCode = deserializeString()
                ORIGINATIONIDENTITY_DESCRIPTOR.index -> builder.originationIdentity = deserializeString()
                ORIGINATIONIDENTITYARN_DESCRIPTOR.index -> builder.originationIdentityArn = deserializeString()
                POOLARN_DESCRIPTOR.index -> builder.poolArn = deserializeString()
                POOLID_DESCRIPTOR.index -> builder.poolId = deserializeString()
                // A null from findNextFieldIndex means the object is finished.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
