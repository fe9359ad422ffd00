/*
 * Reads a DescribeSenderIds JSON body into a response builder and turns failed responses into
 * thrown service exceptions. The body reader takes NextToken and the SenderIds array from the
 * top-level object and ignores other keys. Each sender ID element is read by
 * deserializeSenderIdInformationDocument from the same reader. For errors, the code is parsed from
 * headers and payload and mapped to a typed exception deserializer, or else to a generic
 * exception. Error metadata is then attached and the exception is thrown.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DescribeSenderIdsResponse
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.PinpointSmsVoiceV2Exception
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.SenderIdInformation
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

internal fun deserializeDescribeSenderIdsOperationBody(builder: DescribeSenderIdsResponse.Builder, payload: ByteArray) {
        val deserializer = JsonDeserializer(payload)
        val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
        val SENDERIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SenderIds"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(NEXTTOKEN_DESCRIPTOR)
            field(SENDERIDS_DESCRIPTOR)
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop continues until findNextFieldIndex returns null at the end of the object. Keys
        // that are not in OBJ_DESCRIPTOR are passed over with skipValue.
        loop@while (true) {
            when(findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                SENDERIDS_DESCRIPTOR.index -> builder.senderIds = deserializer.deserializeList(SENDERIDS_DESCRIPTOR) {
                        val col0 = mutableListOf<SenderIdInformation>()
                        // A JSON null among the elements throws DeserializationException rather
                        // than adding a null. An empty array still sets senderIds to an empty
                        // list.
                        while(hasNextElement()) {
                            val el0 = if (nextHasValue()) {
(deserializeSenderIdInformationDocument(deserializer))
                            } else throw DeserializationException("Invalid server response, missing required field from 'SenderIds'.")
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

internal fun throwDescribeSenderIdsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?) : Nothing {
    // The copied call carries the payload, so each typed deserializer below gets the body through
    // wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
         RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
         val e = PinpointSmsVoiceV2Exception("Failed to parse response as 'awsJson1_0' error", ex)
         setAseErrorMetadata(e, wrappedCall.response, null)
         throw e
    }
    // Codes outside these five, including a missing code, become a generic exception built from
    // the parsed message.
    val e: PinpointSmsVoiceV2Exception = when (errorDetails.code) {
    "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
    "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
    "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
    "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
    "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> PinpointSmsVoiceV2Exception(errorDetails.message)
    }
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
    }
