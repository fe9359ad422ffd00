/*
 * Turns the HTTP reply of the describe-opt-out-lists call into a response object, sending any
 * non-success status to the shared error thrower before a builder is filled from the JSON body.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DescribeOptOutListsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeOptOutListsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeOptOutListsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeOptOutListsResponse {
        val response = call.response
        // The thrower returns Nothing, so no builder is ever made for a failed call.
        if (!response.status.isSuccess()) throwDescribeOptOutListsError(context, call, payload)

        val builder = DescribeOptOutListsResponse.Builder()

        if (payload != null) {
            deserializeDescribeOptOutListsOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
