/*
 * Builds the HTTP request for DescribeRegistrationTypeDefinitions: every call is a POST to the
 * root path. The body is the JSON produced by the body serializer, with a JSON 1.0 content type.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DescribeRegistrationTypeDefinitionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeRegistrationTypeDefinitionsOperationSerializer : HttpSerializer.NonStreaming<DescribeRegistrationTypeDefinitionsRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: DescribeRegistrationTypeDefinitionsRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeDescribeRegistrationTypeDefinitionsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The content type is added only for a non-empty body, and setMissing leaves any
        // Content-Type already on the builder in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}
