/*
 * Builds the HTTP request for deleting a configuration set as a POST to the root path, carrying
 * the serialized input as its body.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeleteConfigurationSetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteConfigurationSetOperationSerializer : HttpSerializer.NonStreaming<DeleteConfigurationSetRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteConfigurationSetRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url { path.encoded = "/" }
        // The payload bytes come from serializeDeleteConfigurationSetOperationBody, which receives
        // the same context and input.
        val payload = serializeDeleteConfigurationSetOperationBody(context, input)
        body = HttpBody.fromBytes(payload)
        // The JSON 1.0 Content-Type is added only for a non-empty body, and setMissing keeps any
        // Content-Type already set.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
    }
}
