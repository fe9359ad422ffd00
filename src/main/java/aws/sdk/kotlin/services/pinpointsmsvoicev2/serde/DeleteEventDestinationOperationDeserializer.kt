/*
 * Turns the HTTP reply to a delete-event-destination call into a DeleteEventDestinationResponse,
 * and sends any non-success status to throwDeleteEventDestinationError before a builder is
 * created.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeleteEventDestinationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteEventDestinationOperationDeserializer() : HttpDeserializer.NonStreaming<DeleteEventDestinationResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteEventDestinationResponse {
        if (!call.response.status.isSuccess()) { throwDeleteEventDestinationError(context, call, payload)}
	val builder = DeleteEventDestinationResponse.Builder()
	// A null payload leaves every response field unset, but the builder is still corrected and
	// built.
	if (payload != null) {
	    deserializeDeleteEventDestinationOperationBody(builder, payload)
		}
	builder.correctErrors()
	return builder.build()
	    }
}
