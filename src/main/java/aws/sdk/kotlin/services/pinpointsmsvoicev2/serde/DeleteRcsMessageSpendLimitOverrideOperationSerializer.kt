/*
 * Builds the HTTP request for the RCS spend limit override delete call: a POST to "/" whose body
 * comes from serializeDeleteRcsMessageSpendLimitOverrideOperationBody.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeleteRcsMessageSpendLimitOverrideRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializes a DeleteRcsMessageSpendLimitOverrideRequest into a POST with a JSON body.
 */
class DeleteRcsMessageSpendLimitOverrideOperationSerializer : HttpSerializer.NonStreaming<DeleteRcsMessageSpendLimitOverrideRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteRcsMessageSpendLimitOverrideRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned directly on builder.url and is "/" for this call whatever the input
        // holds.
        builder.url.path.encoded = "/"
        val payload = serializeDeleteRcsMessageSpendLimitOverrideOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The body is the two-byte "{}", which is not empty, so the JSON content type is added
        // unless one is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}
