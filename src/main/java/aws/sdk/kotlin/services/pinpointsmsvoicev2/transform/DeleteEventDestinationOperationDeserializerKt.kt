/*
 * Holds the two JSON paths for a delete-event-destination response. The error path reads the body
 * once, extracts an error code and dispatches to a typed exception deserializer. The success path
 * maps known top-level JSON members onto the response builder. The error function returns Nothing,
 * so every path through it ends in a throw, and the operation deserializer does not need to return
 * after calling it.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.transform

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeleteEventDestinationResponse
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.PinpointSmsVoiceV2Exception
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwDeleteEventDestinationError(context: ExecutionContext, call: HttpCall): Nothing {
    // read the response body
    val payload = call.response.body.readAll()
    // Because readAll has read the body, the bytes are reattached to a copy of the response and
    // the call. The typed deserializers below are given wrappedCall, not the original call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    
    // deserialize based on error code
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // Any failure while parsing the error becomes a generic service exception that keeps the
        // cause and still carries the response metadata.
        val e = PinpointSmsVoiceV2Exception("Failed to parse response as 'awsJson1_0' error", ex)
        e.setAseErrorMetadata(wrappedResponse)
        throw e
    }
    
    // a deserializer knows the concrete error shape and deserializes it into a typed exception
    val deserializer: HttpDeserialize<out PinpointSmsVoiceV2Exception> = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
        "InternalServerException" -> InternalServerExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        "ThrottlingException" -> ThrottlingExceptionDeserializer()
        "ValidationException" -> ValidationExceptionDeserializer()
    
        // generic modeled service exception
        else -> {
            // A code outside the five listed, such as an unmodeled error name, throws here, so the
            // when expression only yields deserializers for modeled errors.
            val e = PinpointSmsVoiceV2Exception(errorDetails.message)
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
    }
    
    // we have the deserializer for the error, now actually deserialize it
    val err = deserializer.deserialize(context, wrappedCall)
    val sdkBaseErrorErr = err
    // Metadata from the wrapped response and the parsed error details is attached to the typed
    // exception before it is thrown.
    sdkBaseErrorErr.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw sdkBaseErrorErr
}




internal fun deserializeDeleteEventDestinationOperationBody(builder: DeleteEventDestinationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val CONFIGURATIONSETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationSetArn"))
    val CONFIGURATIONSETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationSetName"))
    val EVENTDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EventDestination"))

    // The descriptors are registered here so that findNextFieldIndex can match each JSON member
    // name to one of their indices.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONSETARN_DESCRIPTOR)
        field(CONFIGURATIONSETNAME_DESCRIPTOR)
        field(EVENTDESTINATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop runs until findNextFieldIndex returns null at the end of the object.
            // Unrecognized members are skipped, and EventDestination is handed to its own struct
            // deserializer.
            when (findNextFieldIndex()) {
                CONFIGURATIONSETARN_DESCRIPTOR.index -> builder.configurationSetArn = deserializeString()
                CONFIGURATIONSETNAME_DESCRIPTOR.index -> builder.configurationSetName = deserializeString()
                EVENTDESTINATION_DESCRIPTOR.index -> builder.eventDestination = deserializeEventDestinationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
                }
        }
    }

}
