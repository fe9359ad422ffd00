/*
 * Turns a DeleteOptOutList HTTP exchange into Kotlin values: a failed response becomes a thrown
 * service exception, and a successful JSON body fills a DeleteOptOutListResponse.Builder. On the
 * error path the body is read once, parsed for an error code, and that code picks the exception
 * deserializer, which gets a call rebuilt around the buffered bytes. On the success path, field
 * descriptors tie JSON names to builder properties, and a loop reads fields until the object ends.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.transform

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeleteOptOutListResponse
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.PinpointSmsVoiceV2Exception
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

private suspend fun throwDeleteOptOutListError(context: ExecutionContext, call: HttpCall): Nothing {
    
    // The body is read fully into memory so the same bytes can go to the error parser and also,
    // through the rebuilt response and call, to the per-code exception deserializer.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the body cannot be parsed as an error, a generic exception is thrown that keeps the parse
    // failure as its cause and gets response metadata but null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = PinpointSmsVoiceV2Exception("Failed to parse response as 'awsJson1_0' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        
        throw err
    }

    // The code must match exactly, so "ConflictException" goes to ConflictExceptionDeserializer,
    // while any code not listed gives the base exception carrying the parsed message.
    val ex = when(errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        
        
        else -> PinpointSmsVoiceV2Exception(errorDetails.message)
    }
    // Response and parsed details are attached to whichever exception was chosen, whether specific
    // or fallback, before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    
    throw ex
}

private fun deserializeDeleteOptOutListOperationBody(
    builder: DeleteOptOutListResponse.Builder,
    payload: ByteArray
) {
    val deserializer = JsonDeserializer(payload)
    
        val CREATEDTIMESTAMPDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTimestamp"))
        val OPTOUTLISTARNDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OptOutListArn"))
        val OPTOUTLISTNAMEDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OptOutListName"))
        
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CREATEDTIMESTAMPDescriptor)
            field(OPTOUTLISTARNDescriptor)
            field(OPTOUTLISTNAMEDescriptor)
            
        }

        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@ while(true) {
                when(findNextFieldIndex()) {
                    // The timestamp arrives as text and is read as epoch seconds, so "1700000000"
                    // becomes that instant.
                    CREATEDTIMESTAMPDescriptor.index -> builder.createdTimestamp = Instant.fromEpochSeconds(deserializeString())
                    OPTOUTLISTARNDescriptor.index -> builder.optOutListArn = deserializeString()
                    OPTOUTLISTNAMEDescriptor.index -> builder.optOutListName = deserializeString()
                    
                    // A null index marks the end of the object. Unknown fields are skipped, and
                    // fields that never appear leave their builder properties unset.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    
}
