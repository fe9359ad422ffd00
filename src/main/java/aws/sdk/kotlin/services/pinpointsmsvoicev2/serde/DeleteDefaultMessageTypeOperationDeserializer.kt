/*
 * Turns a DeleteDefaultMessageType HTTP reply into its response object. Error statuses go to
 * throwDeleteDefaultMessageTypeError, and success bodies go to
 * deserializeDeleteDefaultMessageTypeOperationBody.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeleteDefaultMessageTypeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns a DeleteDefaultMessageType HTTP reply into a response, or throws the modeled error for
 * non-success statuses.
 */
class DeleteDefaultMessageTypeOperationDeserializer : HttpDeserializer.NonStreaming<DeleteDefaultMessageTypeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteDefaultMessageTypeResponse {
        val response = call.response
        // throwDeleteDefaultMessageTypeError never returns, so the lines below run only for
        // success statuses.
        if (!response.status.isSuccess()) throwDeleteDefaultMessageTypeError(context, call, payload)
        val builder = DeleteDefaultMessageTypeResponse.Builder()

        // A null payload skips body parsing. In that case correctErrors and build run on a builder
        // with no members set.
        if (payload != null) deserializeDeleteDefaultMessageTypeOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
