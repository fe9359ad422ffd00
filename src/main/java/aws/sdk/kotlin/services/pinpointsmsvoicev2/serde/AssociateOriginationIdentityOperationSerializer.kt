package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.AssociateOriginationIdentityRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Sends AssociateOriginationIdentity as a POST to "/" with a JSON 1.0 body.
 */
internal class AssociateOriginationIdentityOperationSerializer : HttpSerializer.NonStreaming<AssociateOriginationIdentityRequest> {
    override fun serialize(context: ExecutionContext, input: AssociateOriginationIdentityRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Every operation of this protocol posts to the root path; the operation is named by a
        // header, not the URL.
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeAssociateOriginationIdentityOperationBody(context, input))
        // setMissing keeps any Content-Type already set on the request.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}
