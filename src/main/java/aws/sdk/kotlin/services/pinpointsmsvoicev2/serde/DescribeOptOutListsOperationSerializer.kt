/*
 * Builds the describe-opt-out-lists HTTP request as a POST to the root path, with the JSON from
 * the body serializer as its body.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DescribeOptOutListsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeOptOutListsOperationSerializer : HttpSerializer.NonStreaming<DescribeOptOutListsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeOptOutListsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder
            .url {
                path.encoded = "/"
            }

        // Serialization runs once, and the resulting bytes become the whole request body.
        val payload = serializeDescribeOptOutListsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type a caller already set, and no header is added when the
        // body is empty.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        return builder
    }
}
