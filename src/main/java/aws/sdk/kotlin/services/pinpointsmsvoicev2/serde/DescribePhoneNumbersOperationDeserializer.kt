/*
 * Turns an HTTP reply into a DescribePhoneNumbersResponse. A non-success status goes to
 * throwDescribePhoneNumbersError, which always throws; otherwise any JSON body fills a fresh
 * builder.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DescribePhoneNumbersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribePhoneNumbersOperationDeserializer : HttpDeserializer.NonStreaming<DescribePhoneNumbersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribePhoneNumbersResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDescribePhoneNumbersError(context, call, payload)
        val builder = DescribePhoneNumbersResponse.Builder()
        if (payload != null) {
            deserializeDescribePhoneNumbersOperationBody(builder, payload)
        }
        // Called after any body parsing and before build; a null payload skips parsing and the
        // builder comes straight here.
        builder.correctErrors()
        return builder.build()
    }
}
