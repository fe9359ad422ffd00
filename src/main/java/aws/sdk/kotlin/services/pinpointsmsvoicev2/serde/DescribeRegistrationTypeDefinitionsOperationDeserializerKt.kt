/*
 * Turns the JSON responses of DescribeRegistrationTypeDefinitions back into SDK types. On an error
 * response, the error function reads the error code, builds the matching exception, attaches error
 * metadata and throws it. It returns Nothing, so callers never resume after it. On success, the
 * body function reads the top-level JSON object member by member into a response builder. Each
 * list element is handed to the RegistrationTypeDefinition document deserializer.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DescribeRegistrationTypeDefinitionsResponse
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.PinpointSmsVoiceV2Exception
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.RegistrationTypeDefinition
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

internal fun throwDescribeRegistrationTypeDefinitionsError(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): Nothing {
    // wrappedCall carries a response rebuilt around the given payload bytes, and it is what each
    // per-error deserializer receives.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error envelope itself cannot be parsed, a generic service exception is thrown
    // instead. It wraps the parse failure as its cause and still carries response metadata, with
    // null details since none were read.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw PinpointSmsVoiceV2Exception("Failed to parse response as 'awsJson1_0' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Known error codes get their modeled exception, anything else the generic service exception
    val ex: PinpointSmsVoiceV2Exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> PinpointSmsVoiceV2Exception(errorDetails.message)
    }

    // Metadata from the response and the parsed error details is attached to whichever exception
    // was chosen, modeled or generic, before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Sets only the builder fields whose members appear in the payload, so members absent from the
 * JSON leave the builder unchanged.
 */
internal fun deserializeDescribeRegistrationTypeDefinitionsOperationBody(builder: DescribeRegistrationTypeDefinitionsResponse.Builder, payload: kotlin.ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val REGISTRATIONTYPEDEFINITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RegistrationTypeDefinitions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(REGISTRATIONTYPEDEFINITIONS_DESCRIPTOR)
    }

    // Each pass reads one member and matches its index against the two descriptors. Null from
    // findNextFieldIndex ends the loop at the object's close, and any other member's value is
    // skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                REGISTRATIONTYPEDEFINITIONS_DESCRIPTOR.index -> builder.registrationTypeDefinitions =
                    deserializer.deserializeList(REGISTRATIONTYPEDEFINITIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<RegistrationTypeDefinition>()
                        while (hasNextElement()) {
                            // A null element is rejected: a list holding one object followed by
                            // null throws here rather than adding a null entry.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'RegistrationTypeDefinitions'.")
                            }
                            val el0 = deserializeRegistrationTypeDefinitionDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
