package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeleteAccountDefaultProtectConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAccountDefaultProtectConfigurationOperationSerializer : HttpSerializer.NonStreaming<DeleteAccountDefaultProtectConfigurationRequest> {
    /**
     * The input is not read. The request always goes out as a bare POST to the root path, with no
     * body set here.
     */
    override fun serialize(context: ExecutionContext, input: DeleteAccountDefaultProtectConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is set in already-encoded form, so it is not escaped again.
        builder.url.path.encoded = "/"
        return builder
    }
}
