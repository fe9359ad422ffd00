/*
 * Serializes a GetProtectConfigurationCountryRuleSetRequest into a JSON object body, writing each
 * of its two members only when the matching property is non-null. The descriptors at the bottom
 * supply the JSON member names, used both to build the object descriptor and to write each field.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.GetProtectConfigurationCountryRuleSetRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeGetProtectConfigurationCountryRuleSetOperationBody(context: ExecutionContext, input: GetProtectConfigurationCountryRuleSetRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    run {
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(NUMBERCAPABILITY_DESCRIPTOR)
            field(PROTECTCONFIGURATIONID_DESCRIPTOR)
        }
        val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
        // numberCapability is written as its value string, so the JSON carries the wire name and
        // not the Kotlin object; a null capability leaves the member out instead of writing null.
        input.numberCapability?.let { 
                objSerializer.field(NUMBERCAPABILITY_DESCRIPTOR, it.value)
        }
        input.protectConfigurationId?.let { 
                objSerializer.field(PROTECTCONFIGURATIONID_DESCRIPTOR, it)
        }
        objSerializer.endStruct()
    }
    return serializer.toByteArray()
}
private val NUMBERCAPABILITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NumberCapability"))
private val PROTECTCONFIGURATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProtectConfigurationId"))
