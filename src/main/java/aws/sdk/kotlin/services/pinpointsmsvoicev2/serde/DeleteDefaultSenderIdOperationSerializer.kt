/*
 * Builds the HTTP request for the delete-default-sender-id call: a POST to the root path whose
 * body is the JSON bytes produced by serializeDeleteDefaultSenderIdOperationBody, tagged with the
 * awsJson 1.0 content type.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeleteDefaultSenderIdRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteDefaultSenderIdOperationSerializer() : HttpSerializer.NonStreaming<DeleteDefaultSenderIdRequest> {
    public override fun serialize(context: ExecutionContext, input: DeleteDefaultSenderIdRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
	builder.url {
	    path.encoded = "/"}
	val payload = serializeDeleteDefaultSenderIdOperationBody(context, input)
	builder.body = HttpBody.fromBytes(payload)
	// The content type is added only when there is a body, and setMissing leaves any Content-Type
	// already set on the builder in place.
	if (builder.body !is HttpBody.Empty) {
	    builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
		}
	return builder
	    }
}
