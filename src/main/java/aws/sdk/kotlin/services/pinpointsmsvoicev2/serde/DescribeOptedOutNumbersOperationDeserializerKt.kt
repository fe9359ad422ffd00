package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DescribeOptedOutNumbersResponse
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.PinpointSmsVoiceV2Exception
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.OptedOutNumberInformation
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Throws the modeled exception for a failed DescribeOptedOutNumbers reply.
 */
internal fun throwDescribeOptedOutNumbersError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is already read, so it is put back onto the response for the error
    // deserializers and the metadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // An error body that can't be parsed gives the base exception, with the parse failure as its
    // cause and no error details.
    val errorDetails = try {
        // The headers go in with the payload, so the error code may be taken from either.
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
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> PinpointSmsVoiceV2Exception(errorDetails.message)
    }
    // Both typed and fallback exceptions get their metadata here, after the code has been mapped.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads the success body into the builder; absent keys leave their members unset and unknown keys
 * are skipped.
 */
internal fun deserializeDescribeOptedOutNumbersOperationBody(builder: DescribeOptedOutNumbersResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OPTOUTLISTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OptOutListArn"))
    val OPTOUTLISTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OptOutListName"))
    val OPTEDOUTNUMBERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("OptedOutNumbers"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(OPTOUTLISTARN_DESCRIPTOR)
        field(OPTOUTLISTNAME_DESCRIPTOR)
        field(OPTEDOUTNUMBERS_DESCRIPTOR)
    }

    // Parsing runs until findNextFieldIndex returns null. Unknown keys are skipped, and a repeated
    // key keeps only its last value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // NextToken is stored exactly as received; if absent, the member stays unset.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                OPTOUTLISTARN_DESCRIPTOR.index -> builder.optOutListArn = deserializeString()
                OPTOUTLISTNAME_DESCRIPTOR.index -> builder.optOutListName = deserializeString()
                // A repeated OptedOutNumbers key replaces the earlier list instead of appending to
                // it.
                OPTEDOUTNUMBERS_DESCRIPTOR.index -> builder.optedOutNumbers = deserializer.deserializeList(OPTEDOUTNUMBERS_DESCRIPTOR) {
                    val col0 = mutableListOf<OptedOutNumberInformation>()
                    // An empty JSON array gives an empty list, not null.
                    while (hasNextElement()) {
                        // A null element fails the whole response rather than being dropped.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'OptedOutNumbers'.")
                        // Each element is read through the same deserializer, so the reader's
                        // position moves on past that element.
                        col0.add(deserializeOptedOutNumberInformationDocument(deserializer))
                    }
                    col0
                }
                // Keys with no descriptor fall to skipValue, so new fields don't break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
