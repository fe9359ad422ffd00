/*
 * Builds the HTTP request for DeleteDefaultMessageType as a POST to the fixed root path. Its body
 * is the JSON bytes produced by serializeDeleteDefaultMessageTypeOperationBody.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeleteDefaultMessageTypeRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * A class responsible for serializing HTTP requests to the DeleteDefaultMessageType operation
 */
class DeleteDefaultMessageTypeOperationSerializer : HttpSerializer.NonStreaming<DeleteDefaultMessageTypeRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: DeleteDefaultMessageTypeRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        val payload = serializeDeleteDefaultMessageTypeOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // Content-Type is added only for a non-empty body, and only when no earlier step already
        // set it, because setMissing keeps an existing value.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }

        return builder
    }
}
