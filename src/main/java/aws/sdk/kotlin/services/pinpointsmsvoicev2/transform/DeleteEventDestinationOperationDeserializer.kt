/*
 * Turns the HTTP response of a delete-event-destination call into a
 * DeleteEventDestinationResponse. A non-success status goes to throwDeleteEventDestinationError,
 * which always throws; otherwise the body bytes are parsed into a builder, which is then built.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.transform

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeleteEventDestinationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteEventDestinationOperationDeserializer : HttpDeserialize<DeleteEventDestinationResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteEventDestinationResponse {
        val response = call.response
        val responseBody = call.response.body

        if (!response.status.isSuccess()) {
            throwDeleteEventDestinationError(context, call)
        }

        val builder = DeleteEventDestinationResponse.Builder()
        
        // When readAll yields null, parsing is skipped and the builder is built with no fields set
        // from the body.
        responseBody.readAll()?.let { payload ->
            deserializeDeleteEventDestinationOperationBody(builder, payload)
        }

        with(builder) {
            correctErrors()
            return build()
        }
    }
}
