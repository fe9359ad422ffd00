/*
 * Builds the HTTP request for the delete-event-destination call as a POST to the root path, with
 * the JSON body from serializeDeleteEventDestinationOperationBody and the awsJson 1.0 content
 * type.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeleteEventDestinationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteEventDestinationOperationSerializer() : HttpSerializer.NonStreaming<DeleteEventDestinationRequest> {
    public override fun serialize(context: ExecutionContext, input: DeleteEventDestinationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
	builder.url {
	    path.encoded = "/"}
	val payload = serializeDeleteEventDestinationOperationBody(context, input)
	builder.body = HttpBody.fromBytes(payload)
	// The header is set only for a non-empty body, and setMissing keeps any Content-Type that an
	// earlier step put on the builder.
	if (builder.body !is HttpBody.Empty) {
	    builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
		}
	return builder
	    }
}
