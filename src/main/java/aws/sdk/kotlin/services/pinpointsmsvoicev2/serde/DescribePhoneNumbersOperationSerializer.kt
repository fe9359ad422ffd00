/*
 * Builds the DescribePhoneNumbers HTTP request: a POST to the root path whose JSON body comes from
 * serializeDescribePhoneNumbersOperationBody.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DescribePhoneNumbersRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribePhoneNumbersOperationSerializer : HttpSerializer.NonStreaming<DescribePhoneNumbersRequest> {
    override fun serialize(context: ExecutionContext, input: DescribePhoneNumbersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeDescribePhoneNumbersOperationBody(context, input))
        // setMissing adds the JSON 1.0 content type only when no Content-Type header is already
        // set, and this runs only for a non-empty body.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}
