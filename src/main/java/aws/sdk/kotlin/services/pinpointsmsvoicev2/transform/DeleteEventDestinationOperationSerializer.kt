/*
 * Builds the HTTP request for deleting an event destination: a POST to the root path whose body is
 * the JSON bytes produced by serializeDeleteEventDestinationOperationBody.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.transform

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeleteEventDestinationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteEventDestinationOperationSerializer : HttpSerialize<DeleteEventDestinationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteEventDestinationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        val payload = serializeDeleteEventDestinationOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // Content-Type is set only when it is absent, so a value already on the builder is kept.
        // The check skips the header entirely when the body is the Empty variant.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }

        
        return builder
    }

}
