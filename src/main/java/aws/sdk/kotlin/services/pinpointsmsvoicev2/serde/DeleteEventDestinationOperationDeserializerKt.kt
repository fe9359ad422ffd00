/*
 * Holds the two reply paths for the delete-event-destination call.
 * throwDeleteEventDestinationError turns an error reply into a typed exception, and
 * deserializeDeleteEventDestinationOperationBody fills a response builder from a success body. The
 * operation deserializer calls the first for non-success statuses and the second for successful
 * replies that carry a payload, so each reply passes through at most one of them.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeleteEventDestinationResponse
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

internal fun throwDeleteEventDestinationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt to carry the already-read payload bytes, and the per-error
    // deserializers and the metadata helper read it through wrappedCall.
    val response = call.response.withPayload(payload)
	val wrappedCall = call.copy(response = response)
	// If the error code and message cannot be parsed, a generic exception wrapping the cause is
	// thrown, with metadata from the response but no error details.
	val errorDetails = try {
	    RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
		} catch (e: Exception) {
		    val err = PinpointSmsVoiceV2Exception("Failed to parse response as 'awsJson1_0' error", e)
		setAseErrorMetadata(err, wrappedCall.response, null)
	    throw err
		}
	// The error code picks a modeled exception deserializer. Any code not listed here falls back
	// to a plain PinpointSmsVoiceV2Exception carrying only the parsed message.
	val ex: PinpointSmsVoiceV2Exception = when (errorDetails.code) {
	    "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
		"AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
		"InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
		"ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
		"ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
		else -> PinpointSmsVoiceV2Exception(errorDetails.message)
		    }
	// Metadata is attached to whichever exception was chosen, modeled or fallback, before it is
	// thrown.
	setAseErrorMetadata(ex, response, errorDetails)
	    throw ex}
internal fun deserializeDeleteEventDestinationOperationBody(builder: DeleteEventDestinationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
	    val CONFIGURATIONSETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationSetArn"))
		val CONFIGURATIONSETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationSetName"))
		val EVENTDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EventDestination"))
		val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
		    field(CONFIGURATIONSETARN_DESCRIPTOR)
			field(CONFIGURATIONSETNAME_DESCRIPTOR)
			field(EVENTDESTINATION_DESCRIPTOR)}
	    // For each known key, findNextFieldIndex returns the index of the matching descriptor, and
	    // it returns null at the end of the object. Unknown keys are skipped, so a body like
	    // {"ConfigurationSetName":"a","Extra":1} sets only configurationSetName.
	    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
		loop@ while (true) {
		    when (findNextFieldIndex()) {
			CONFIGURATIONSETARN_DESCRIPTOR.index -> builder.configurationSetArn = deserializeString()
			    CONFIGURATIONSETNAME_DESCRIPTOR.index -> builder.configurationSetName = deserializeString()
			    EVENTDESTINATION_DESCRIPTOR.index -> builder.eventDestination = deserializeEventDestinationDocument(deserializer)
			    // no more fields in the object
			    null -> break@loop
				else -> skipValue()
				    } } }
}
