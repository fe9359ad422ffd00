/*
 * Converts the HTTP result of a DescribeVerifiedDestinationNumbers call into its response model.
 * Error statuses go to throwDescribeVerifiedDestinationNumbersError. Success bodies are parsed
 * into a builder by deserializeDescribeVerifiedDestinationNumbersOperationBody and then finished
 * with correctErrors and build.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DescribeVerifiedDestinationNumbersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns a finished call into DescribeVerifiedDestinationNumbersResponse, or throws the mapped
 * service error.
 */
internal class DescribeVerifiedDestinationNumbersOperationDeserializer : HttpDeserializer.NonStreaming<DescribeVerifiedDestinationNumbersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeVerifiedDestinationNumbersResponse {
        // A non-success status goes to the error path, which always throws.
        if (!call.response.status.isSuccess()) {
            throwDescribeVerifiedDestinationNumbersError(context, call, payload)
        }

        val builder = DescribeVerifiedDestinationNumbersResponse.Builder()
        // With no body nothing is parsed, and the empty builder goes straight to correctErrors and
        // build.
        if (payload != null) {
            deserializeDescribeVerifiedDestinationNumbersOperationBody(builder, payload)
        }
        // This runs after the body is read, so it sees every member the payload set.
        builder.correctErrors()
        return builder.build()
    }
}
