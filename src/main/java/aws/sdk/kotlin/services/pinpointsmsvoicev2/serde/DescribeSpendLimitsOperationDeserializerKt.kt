package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DescribeSpendLimitsResponse
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.PinpointSmsVoiceV2Exception
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.SpendLimit
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Maps a failed DescribeSpendLimits response to its modeled exception and always throws it.
 */
internal fun throwDescribeSpendLimitsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body has already been read into payload, so the response is rebuilt with those bytes for
    // the per-error deserializers.
    val wrappedResponse = call.response.withPayload(payload)
    // wrappedCall carries the rebuilt response, so each per-error deserializer can read the body
    // again from payload.
    val wrappedCall = call.copy(response = wrappedResponse)

    // An error body that can't be parsed becomes a generic service exception with no error details.
    val errorDetails = try {
        // The error code is looked up from both the original headers and the payload bytes.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // The parse failure is kept as the cause. Metadata still comes from the response, with
        // null error details.
        throw PinpointSmsVoiceV2Exception("Failed to parse response as 'awsJson1_0' error", ex)
            .apply { setAseErrorMetadata(this, wrappedCall.response, null) }
    }

    // Unknown or missing codes fall back to the base exception with the service message.
    val ex: PinpointSmsVoiceV2Exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> PinpointSmsVoiceV2Exception(errorDetails.message)
    }

    // Metadata is attached to every mapped exception, including the base fallback, before it is
    // thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    // Every path in this function ends in a throw, which matches the Nothing return type.
    throw ex
}

/**
 * Fills the builder from a JSON object with NextToken and SpendLimits; unknown keys are skipped.
 */
internal fun deserializeDescribeSpendLimitsOperationBody(builder: DescribeSpendLimitsResponse.Builder, payload: ByteArray) {
    // A separate JsonDeserializer is made for each call. It reads only the given payload bytes.
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val SPENDLIMITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SpendLimits"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(SPENDLIMITS_DESCRIPTOR)
    }

    // Keys are matched by name, so they may arrive in any order. A key given twice is assigned
    // twice, and the later value wins.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // The whole list replaces builder.spendLimits. An empty JSON array gives an empty
                // list, not null.
                SPENDLIMITS_DESCRIPTOR.index -> builder.spendLimits = deserializer.deserializeList(SPENDLIMITS_DESCRIPTOR) {
                    val col0 = mutableListOf<SpendLimit>()
                    while (hasNextElement()) {
                        // A JSON null element fails the whole response rather than being dropped.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'SpendLimits'.")
                        // Each element is one nested SpendLimit object, read through the same
                        // deserializer.
                        col0.add(deserializeSpendLimitDocument(deserializer))
                    }
                    col0
                }
                // A null index means the object has no more fields.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
