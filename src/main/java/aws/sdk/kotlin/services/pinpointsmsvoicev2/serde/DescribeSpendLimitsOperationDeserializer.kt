/*
 * Converts the HTTP result of a DescribeSpendLimits call into a DescribeSpendLimitsResponse. A
 * failed status is handed to throwDescribeSpendLimitsError. A success has its JSON body, when
 * present, read into a builder that is corrected and then built.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DescribeSpendLimitsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeSpendLimitsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeSpendLimitsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeSpendLimitsResponse {
        val response = call.response
        // throwDescribeSpendLimitsError is declared in the spend-limits serde code and is expected
        // to throw, so the builder steps below run only on success.
        if (!response.status.isSuccess()) {
            throwDescribeSpendLimitsError(context, call, payload)
        }

        val builder = DescribeSpendLimitsResponse.Builder()
        if (payload != null) {
            deserializeDescribeSpendLimitsOperationBody(builder, payload)
        }
        builder.correctErrors()

        return builder.build()
    }
}
