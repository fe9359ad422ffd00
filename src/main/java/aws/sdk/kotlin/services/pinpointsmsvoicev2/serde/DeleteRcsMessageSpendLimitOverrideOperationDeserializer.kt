/*
 * Converts a DeleteRcsMessageSpendLimitOverride HTTP reply into its response. A non-success status
 * goes to throwDeleteRcsMessageSpendLimitOverrideError before any builder exists. Otherwise any
 * body is read into the builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeleteRcsMessageSpendLimitOverrideResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteRcsMessageSpendLimitOverrideOperationDeserializer : HttpDeserializer.NonStreaming<DeleteRcsMessageSpendLimitOverrideResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteRcsMessageSpendLimitOverrideResponse {
        if (!call.response.status.isSuccess())
            throwDeleteRcsMessageSpendLimitOverrideError(context, call, payload)

        val builder = DeleteRcsMessageSpendLimitOverrideResponse.Builder()

        // A null payload skips body parsing, so the response comes from a builder with no fields
        // set.
        if (payload != null)
            deserializeDeleteRcsMessageSpendLimitOverrideOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
