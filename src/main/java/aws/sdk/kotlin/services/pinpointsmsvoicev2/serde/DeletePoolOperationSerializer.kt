/*
 * Builds the DeletePool HTTP request: a POST to path "/" whose body is the JSON made by
 * serializeDeletePoolOperationBody. The JSON 1.0 content type is added only when the body is not
 * empty and no Content-Type is already set.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeletePoolRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeletePoolOperationSerializer : HttpSerializer.NonStreaming<DeletePoolRequest> {
    override fun serialize(context: ExecutionContext, input: DeletePoolRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        // The whole body is produced as bytes up front, so this request is non-streaming.
        val payload = serializeDeletePoolOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves any Content-Type that is already present unchanged.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        return builder
    }
}
