package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeleteAccountDefaultProtectConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAccountDefaultProtectConfigurationOperationSerializer : HttpSerializer.NonStreaming<DeleteAccountDefaultProtectConfigurationRequest> {
    /**
     * The input has no members, so the request is a POST to the root path with the empty JSON
     * object as its body.
     */
    override fun serialize(context: ExecutionContext, input: DeleteAccountDefaultProtectConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is set in already-encoded form, so it is not escaped again.
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes("{}".encodeToByteArray())
        builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        return builder
    }
}
