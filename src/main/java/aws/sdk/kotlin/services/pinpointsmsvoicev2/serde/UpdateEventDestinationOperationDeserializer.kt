/*
 * Entry point for UpdateEventDestination replies. A non-success status goes to
 * throwUpdateEventDestinationError, which never returns; otherwise the body, if any, fills a
 * response builder.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.UpdateEventDestinationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns a UpdateEventDestination HTTP reply into a response, or throws the modeled error for
 * non-success statuses.
 */
class UpdateEventDestinationOperationDeserializer : HttpDeserializer.NonStreaming<UpdateEventDestinationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateEventDestinationResponse {
        val response = call.response
        // The error path returns Nothing, so every line below runs only for success statuses.
        if (!response.status.isSuccess()) throwUpdateEventDestinationError(context, call, payload)
        val builder = UpdateEventDestinationResponse.Builder()

        // A null payload yields a response with no fields read.
        if (payload != null) deserializeUpdateEventDestinationOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
