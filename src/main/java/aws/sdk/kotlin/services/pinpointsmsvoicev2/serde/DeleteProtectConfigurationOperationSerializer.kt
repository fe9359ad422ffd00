/*
 * Builds the HTTP request for DeleteProtectConfiguration as a POST to the root path, with a body
 * made of the JSON written by serializeDeleteProtectConfigurationOperationBody.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeleteProtectConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteProtectConfigurationOperationSerializer : HttpSerializer.NonStreaming<DeleteProtectConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteProtectConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeDeleteProtectConfigurationOperationBody(context, input))

        // Content-Type is added only for a non-empty body, and setMissing keeps any value already
        // set on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}
