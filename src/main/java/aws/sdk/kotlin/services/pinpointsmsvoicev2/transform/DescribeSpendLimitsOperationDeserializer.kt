/*
 * Turns the HTTP call for DescribeSpendLimits into a DescribeSpendLimitsResponse, sending failed
 * statuses to the error handler and otherwise filling a builder from the response body.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.transform

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DescribeSpendLimitsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeSpendLimitsOperationDeserializer : HttpDeserialize<DescribeSpendLimitsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeSpendLimitsResponse {
        val response = call.response
        // The status is checked before the body is read, so error responses go to the error
        // handler and not the success parser.
        if (!response.status.isSuccess()) throwDescribeSpendLimitsError(context, call)
        val builder = DescribeSpendLimitsResponse.Builder()
        // If readAll gives null, parsing is skipped and the builder stays unfilled.
        response.body.readAll()?.let { deserializeDescribeSpendLimitsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
