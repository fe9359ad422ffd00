/*
 * Builds the HTTP request for the UpdateProtectConfiguration call: a POST to path "/" whose JSON
 * body is produced by serializeUpdateProtectConfigurationOperationBody. Only
 * DeletionProtectionEnabled and ProtectConfigurationId are written, each only when set on the
 * request. After the body bytes are attached, a JSON Content-Type header is added.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.UpdateProtectConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class UpdateProtectConfigurationOperationSerializer : HttpSerializer.NonStreaming<UpdateProtectConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateProtectConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
            val payload = serializeUpdateProtectConfigurationOperationBody(context, input)
            builder.body = HttpBody.fromBytes(payload)
        // The header is added only for a non-empty body, and setMissing keeps any Content-Type
        // already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}

/**
 * Null request fields are omitted, so a request with only protectConfigurationId set yields a JSON
 * object holding just "ProtectConfigurationId".
 */
internal fun serializeUpdateProtectConfigurationOperationBody(context: ExecutionContext, input: UpdateProtectConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    val DELETIONPROTECTIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DeletionProtectionEnabled"))
    val PROTECTCONFIGURATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProtectConfigurationId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELETIONPROTECTIONENABLED_DESCRIPTOR)
        field(PROTECTCONFIGURATIONID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.deletionProtectionEnabled?.let { field(DELETIONPROTECTIONENABLED_DESCRIPTOR, it) }
        input.protectConfigurationId?.let { field(PROTECTCONFIGURATIONID_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
