/*
 * Builds the outgoing HTTP request for RequestPhoneNumber: a POST to the root path whose body is
 * the JSON produced by serializeRequestPhoneNumberOperationBody.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.RequestPhoneNumberRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RequestPhoneNumberOperationSerializer : HttpSerializer.NonStreaming<RequestPhoneNumberRequest> {
    override fun serialize(context: ExecutionContext, input: RequestPhoneNumberRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        builder.body = HttpBody.fromBytes(serializeRequestPhoneNumberOperationBody(context, input))
        // The JSON content type is added only when the body is non-empty, and setMissing leaves
        // any Content-Type header that is already set in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }

        return builder
    }
}
