/*
 * Builds the HTTP request for creating a configuration set: a POST to the root path, with the
 * serialized request bytes as the body. A JSON 1.0 content type is added only when the body is not
 * the empty body type.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.CreateConfigurationSetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateConfigurationSetOperationSerializer : HttpSerializer.NonStreaming<CreateConfigurationSetRequest> {
    override fun serialize(context: ExecutionContext, input: CreateConfigurationSetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Every call goes to the same root path, so nothing from the input is placed in the
            // URL.
            path.encoded = "/"
        }
        val payload = serializeCreateConfigurationSetOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // An empty body gets no content type, and setMissing leaves any Content-Type header
        // already on the builder unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}
