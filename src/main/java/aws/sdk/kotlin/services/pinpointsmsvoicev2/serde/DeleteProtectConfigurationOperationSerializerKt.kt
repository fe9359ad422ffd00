/*
 * Writes a DeleteProtectConfigurationRequest as a JSON object that holds its one serialized
 * member, ProtectConfigurationId.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeleteProtectConfigurationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDeleteProtectConfigurationOperationBody(context: ExecutionContext, input: DeleteProtectConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null id is left out, giving an empty object; an id of "abc" gives
        // {"ProtectConfigurationId":"abc"}.
        input.protectConfigurationId?.let { field(PROTECTCONFIGURATIONID_DESCRIPTOR, it) }
    }.endStruct()

    // The bytes are taken only after endStruct has closed the object.
    return serializer.toByteArray()
}

private val PROTECTCONFIGURATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProtectConfigurationId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(PROTECTCONFIGURATIONID_DESCRIPTOR)
}
