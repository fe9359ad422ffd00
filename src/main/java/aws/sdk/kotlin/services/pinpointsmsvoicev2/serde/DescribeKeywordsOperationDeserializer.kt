/*
 * Converts DescribeKeywords HTTP replies into a DescribeKeywordsResponse or into a thrown service
 * exception. The deserializer's deserialize checks the status first. Failed replies go to
 * throwDescribeKeywordsError, which reads the error code from the headers and payload and picks an
 * exception deserializer for that code. Successful bodies go to
 * deserializeDescribeKeywordsOperationBody, which fills a builder field by field from JSON. The
 * builder is then corrected and built, so a reply with no payload still yields a response.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DescribeKeywordsResponse
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.KeywordInformation
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.PinpointSmsVoiceV2Exception
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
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
 * Turns a DescribeKeywords reply into a response, or throws the modeled service error for a
 * non-success status.
 */
class DescribeKeywordsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeKeywordsResponse> {
    /**
     * A null payload skips body parsing, leaving every field at the builder's defaults before
     * correctErrors and build run.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeKeywordsResponse {
        // The status check comes first and throwDescribeKeywordsError returns Nothing, so on a
        // non-success status no builder is ever created.
        if (!call.response.status.isSuccess()) throwDescribeKeywordsError(context, call, payload)

        val builder = DescribeKeywordsResponse.Builder()
        if (payload != null) deserializeDescribeKeywordsOperationBody(builder, payload)

        // correctErrors runs after parsing, so it sees which fields the body did and did not set.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws: either a parse failure wrapped in PinpointSmsVoiceV2Exception, or the exception
 * matched to the parsed error code.
 */
internal fun throwDescribeKeywordsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the already-read payload, so the exception deserializers and
    // the error metadata can read the body again.
    val messagePayloadResponse = call.response.withPayload(payload)
    val rawResponse = call.copy(response = messagePayloadResponse)

    // If the error cannot be parsed, the parse exception is kept as the cause and metadata is set
    // with no parsed error.
    val restJsonError = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw PinpointSmsVoiceV2Exception("Failed to parse response as 'awsJson1_0' error", ex).also {
            setAseErrorMetadata(it, rawResponse.response, null)
        }
    }
    // Codes are matched as exact strings; an unlisted or null code falls back to a generic
    // PinpointSmsVoiceV2Exception carrying only the parsed message.
    val ex = when(restJsonError.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, rawResponse, payload)
		"AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, rawResponse, payload)
		"InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, rawResponse, payload)
		"ValidationException" -> ValidationExceptionDeserializer().deserialize(context, rawResponse, payload)
		"ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, rawResponse, payload)
        else -> PinpointSmsVoiceV2Exception(restJsonError.message)
    }
    setAseErrorMetadata(ex, messagePayloadResponse, restJsonError)

    throw ex
}

/**
 * Fields are matched by their JSON name; any key other than these four is passed over by
 * skipValue.
 */
internal fun deserializeDescribeKeywordsOperationBody(builder: DescribeKeywordsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val KEYWORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Keywords"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val ORIGINATIONIDENTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OriginationIdentity"))
    val ORIGINATIONIDENTITYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OriginationIdentityArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEYWORDS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(ORIGINATIONIDENTITY_DESCRIPTOR)
        field(ORIGINATIONIDENTITYARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the object has no more keys, which ends the loop.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                KEYWORDS_DESCRIPTOR.index -> builder.keywords =
                    deserializer.deserializeList(KEYWORDS_DESCRIPTOR) {
                        val col0 = mutableListOf<KeywordInformation>()
                        while (hasNextElement()) {
                            // A JSON null inside the Keywords array is rejected rather than
                            // stored, so the built list never holds null entries.
                            val el0 = if (nextHasValue()) {
                                deserializeKeywordInformationDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'Keywords'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                ORIGINATIONIDENTITY_DESCRIPTOR.index -> builder.originationIdentity = deserializeString()
                ORIGINATIONIDENTITYARN_DESCRIPTOR.index -> builder.originationIdentityArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
