/*
 * Converts the HTTP result of a DescribeSenderIds call into a DescribeSenderIdsResponse. An error
 * status is thrown as an exception by throwDescribeSenderIdsError. A success has any JSON body
 * read into a builder before it is built.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DescribeSenderIdsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeSenderIdsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeSenderIdsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeSenderIdsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDescribeSenderIdsError(context, call, payload)
        }

        val builder = DescribeSenderIdsResponse.Builder()
        // A null payload skips body parsing, but the builder still goes through correctErrors and
        // build.
        if (payload != null) {
            deserializeDescribeSenderIdsOperationBody(builder, payload)
        }
        builder.correctErrors()

        return builder.build()
    }
}
