/*
 * Builds the HTTP request for an update-phone-number call. It sends a POST to the root path, with
 * a JSON body made by serializeUpdatePhoneNumberOperationBody. It also sets a JSON content type
 * when the body is not empty.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.transform

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.UpdatePhoneNumberRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdatePhoneNumberOperationSerializer : HttpSerialize<UpdatePhoneNumberRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdatePhoneNumberRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        // Every call goes to the same path, so the operation's data travels only in the body.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payload = serializeUpdatePhoneNumberOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type that is already on the builder and adds this
            // value only when none is present.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }

        return builder
    }
}
