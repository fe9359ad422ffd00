/*
 * Writes a GetResourcePolicyRequest as a JSON object whose only possible member is ResourceArn,
 * omitted when resourceArn is null. GetResourcePolicyOperationSerializer wraps the returned bytes
 * as the request body.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.GetResourcePolicyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeGetResourcePolicyOperationBody(context: ExecutionContext, input: GetResourcePolicyRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    run {
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(RESOURCEARN_DESCRIPTOR)
        }
        val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
        input.resourceArn?.let { 
                objSerializer.field(RESOURCEARN_DESCRIPTOR, it)
        }
        objSerializer.endStruct()
    }
    return serializer.toByteArray()
}
/**
 * Private to this file, so it does not clash with the same-named descriptor in the response
 * deserializer file.
 */
private val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceArn"))
