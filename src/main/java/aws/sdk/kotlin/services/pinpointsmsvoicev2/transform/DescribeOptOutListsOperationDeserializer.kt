/*
 * Turns an HTTP response into a DescribeOptOutListsResponse. A non-success status is passed to
 * throwDescribeOptOutListsError. Otherwise any body is parsed into a builder, which is corrected
 * and then built.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.transform

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DescribeOptOutListsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeOptOutListsOperationDeserializer : HttpDeserialize<DescribeOptOutListsResponse> {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeOptOutListsResponse {
        // The status is checked before the body is read, so an error body never reaches the
        // success parser.
        if (!call.response.status.isSuccess()) {
            throwDescribeOptOutListsError(context, call)
        }

        val builder = DescribeOptOutListsResponse.Builder()

        // When readAll yields null, parsing is skipped and the builder keeps its initial values.
        call.response.body.readAll()?.let {
            deserializeDescribeOptOutListsOperationBody(builder, it)
        }
        // This runs after parsing, so it acts on whatever the body filled in, just before build.
        builder.correctErrors()
        return builder.build()
    }
}
