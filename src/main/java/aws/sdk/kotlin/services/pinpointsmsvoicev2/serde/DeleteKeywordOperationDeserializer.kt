/*
 * Turns the HTTP reply to a delete-keyword call into a DeleteKeywordResponse. Non-success statuses
 * go to throwDeleteKeywordError, which returns Nothing, so the builder code below runs only for
 * successful replies.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeleteKeywordResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteKeywordOperationDeserializer() : HttpDeserializer.NonStreaming<DeleteKeywordResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteKeywordResponse {
        if (!call.response.status.isSuccess()) { throwDeleteKeywordError(context, call, payload)}
	val builder = DeleteKeywordResponse.Builder()
	// Without a payload, the response is built with all fields unset.
	if (payload != null) {
	    deserializeDeleteKeywordOperationBody(builder, payload)
		}
	builder.correctErrors()
	return builder.build()
	    }
}
