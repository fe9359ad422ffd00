/*
 * Converts the HTTP result of a DescribeRegistrations call into a DescribeRegistrationsResponse. A
 * non-success status goes to throwDescribeRegistrationsError, which always throws. Otherwise the
 * JSON body, if there is one, fills a builder, which is then built.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DescribeRegistrationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeRegistrationsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeRegistrationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeRegistrationsResponse {
        val response = call.response
        // throwDescribeRegistrationsError returns Nothing, so on a non-success status none of the
        // builder steps below run.
        if (!response.status.isSuccess()) {
            throwDescribeRegistrationsError(context, call, payload)
        }

        val builder = DescribeRegistrationsResponse.Builder()
        if (payload != null) {
            deserializeDescribeRegistrationsOperationBody(builder, payload)
        }
        builder.correctErrors()

        return builder.build()
    }
}
