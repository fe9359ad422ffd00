/*
 * Turns an AssociateProtectConfigurationRequest into JSON bytes holding at most the
 * ConfigurationSetName and ProtectConfigurationId keys.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.AssociateProtectConfigurationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the request as a JSON object; null members are left out rather than written as null.
 */
internal fun serializeAssociateProtectConfigurationOperationBody(context: ExecutionContext, input: AssociateProtectConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONFIGURATIONSETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationSetName"))
    val PROTECTCONFIGURATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProtectConfigurationId"))
    // The two descriptors registered here are the only keys the struct block can write.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONSETNAME_DESCRIPTOR)
        field(PROTECTCONFIGURATIONID_DESCRIPTOR)
    }

    // For example, a request with only configurationSetName "cs" set gives
    // {"ConfigurationSetName":"cs"}, and with both members null the result is an empty object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.configurationSetName?.let { field(CONFIGURATIONSETNAME_DESCRIPTOR, it) }
        input.protectConfigurationId?.let { field(PROTECTCONFIGURATIONID_DESCRIPTOR, it) }
    }

    // The bytes are read after serializeStruct closes the object.
    return serializer.toByteArray()
}
