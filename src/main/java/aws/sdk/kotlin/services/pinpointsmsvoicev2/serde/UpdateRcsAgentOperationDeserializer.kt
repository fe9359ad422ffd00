/*
 * Turns the UpdateRcsAgent reply into a response: a non-success status is handed to
 * throwUpdateRcsAgentError, and otherwise a builder is filled from the body and built.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.UpdateRcsAgentResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateRcsAgentOperationDeserializer : HttpDeserializer.NonStreaming<UpdateRcsAgentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateRcsAgentResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwUpdateRcsAgentError(context, call, payload)

        val builder = UpdateRcsAgentResponse.Builder()
            // Without a payload, the builder keeps its unset fields, but correctErrors and build
            // still run.
            if (payload != null) {
                deserializeUpdateRcsAgentOperationBody(builder, payload)
            }
        builder.correctErrors()
        return builder.build()
    }
}
