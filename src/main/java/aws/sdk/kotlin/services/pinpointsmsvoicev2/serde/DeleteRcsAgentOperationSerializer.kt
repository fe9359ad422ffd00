/*
 * Builds the DeleteRcsAgent HTTP request as a POST to the root path. The JSON body carries only
 * RcsAgentId. A Content-Type header is added only when the body is not empty, and it never
 * overrides one that is already set.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeleteRcsAgentRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DeleteRcsAgentOperationSerializer : HttpSerializer.NonStreaming<DeleteRcsAgentRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteRcsAgentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is always "/", so the operation is identified by something other than the URL.
        builder.url.path.encoded = "/"

        val payload = serializeDeleteRcsAgentOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves any Content-Type already on the builder untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}

private fun serializeDeleteRcsAgentOperationBody(context: ExecutionContext, input: DeleteRcsAgentRequest): ByteArray {
    val serializer = JsonSerializer()
    val RCSAGENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RcsAgentId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RCSAGENTID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When rcsAgentId is null the field is omitted, so the struct is written with no members
        // instead of an explicit null.
        input.rcsAgentId?.let { field(RCSAGENTID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
