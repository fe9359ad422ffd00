/*
 * Builds the HTTP request for DescribeKeywords: a POST to the root path whose body is the JSON
 * produced by serializeDescribeKeywordsOperationBody.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DescribeKeywordsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeKeywordsOperationSerializer : HttpSerializer.NonStreaming<DescribeKeywordsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeKeywordsRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/"
        val payload = serializeDescribeKeywordsOperationBody(context, input)
        body = HttpBody.fromBytes(payload)
        // setMissing leaves any Content-Type that is already set, and an empty body gets no
        // Content-Type at all.
        if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/x-amz-json-1.0")
    }
}
