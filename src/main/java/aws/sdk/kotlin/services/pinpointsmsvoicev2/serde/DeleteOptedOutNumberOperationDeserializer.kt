/*
 * Turns the HTTP reply of a DeleteOptedOutNumber call into a DeleteOptedOutNumberResponse. It
 * hands non-success statuses to throwDeleteOptedOutNumberError and otherwise fills a builder from
 * the body.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeleteOptedOutNumberResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteOptedOutNumberOperationDeserializer : HttpDeserializer.NonStreaming<DeleteOptedOutNumberResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteOptedOutNumberResponse {
        // The error path throws, so parsing below runs only for success statuses.
        if (!call.response.status.isSuccess()) throwDeleteOptedOutNumberError(context, call, payload)

        val builder = DeleteOptedOutNumberResponse.Builder()
        // With no payload the builder keeps every field unset before building.
        if (payload != null) deserializeDeleteOptedOutNumberOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
