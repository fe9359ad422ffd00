/*
 * Parses the describe-opt-out-lists JSON reply: one function maps an error body to a typed
 * exception and always throws it, the other reads a success body into a response builder. The
 * error path first rewraps the call so each error deserializer receives a response carrying the
 * same payload bytes. The body path walks fields by descriptor index and fills the builder as it
 * goes.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DescribeOptOutListsResponse
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.OptOutListInformation
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.PinpointSmsVoiceV2Exception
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

internal fun throwDescribeOptOutListsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A body that cannot be parsed as an error is reported as a generic service exception with the
    // parse failure as its cause, so the real error code is lost.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = PinpointSmsVoiceV2Exception("Failed to parse response as 'awsJson1_0' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // The parsed error code picks the deserializer: for example "ThrottlingException" yields the
    // throttling exception, and any unlisted code becomes a generic exception carrying the parsed
    // message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> PinpointSmsVoiceV2Exception(errorDetails.message)
    }
    // Metadata from the wrapped response and the parsed error details is attached before the
    // throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeOptOutListsOperationBody(builder: DescribeOptOutListsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OPTOUTLISTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("OptOutLists"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(OPTOUTLISTS_DESCRIPTOR)
    }

    // Fields may arrive in any order; each matched index sets one builder property, and a repeated
    // field overwrites the earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                OPTOUTLISTS_DESCRIPTOR.index -> builder.optOutLists = deserializer.deserializeList(OPTOUTLISTS_DESCRIPTOR) {
                    val col0 = mutableListOf<OptOutListInformation>()
                    while (hasNextElement()) {
                        // A null element in the list fails the whole parse rather than being
                        // dropped.
                        val el0 = if (nextHasValue()) {
                            deserializeOptOutListInformationDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'OptOutLists'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // Running out of fields ends the object; unknown field names are skipped, so extra
                // server fields do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
