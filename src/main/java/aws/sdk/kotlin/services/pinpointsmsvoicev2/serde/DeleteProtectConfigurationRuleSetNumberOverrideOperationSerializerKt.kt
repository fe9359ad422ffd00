/*
 * Writes the rule-set number override delete request as a JSON object with two optional string
 * keys, DestinationPhoneNumber and ProtectConfigurationId, for the matching serializer class to
 * send.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeleteProtectConfigurationRuleSetNumberOverrideRequest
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
internal fun serializeDeleteProtectConfigurationRuleSetNumberOverrideOperationBody(context: ExecutionContext, input: DeleteProtectConfigurationRuleSetNumberOverrideRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESTINATIONPHONENUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DestinationPhoneNumber"))
    val PROTECTCONFIGURATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProtectConfigurationId"))
    // The object descriptor lists both fields, but only the fields passed to field() inside
    // serializeStruct appear in the output.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESTINATIONPHONENUMBER_DESCRIPTOR)
        field(PROTECTCONFIGURATIONID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is checked on its own. With only protectConfigurationId = "p" set, the body
        // is {"ProtectConfigurationId":"p"}; with neither set, it is {}.
        input.destinationPhoneNumber?.let { field(DESTINATIONPHONENUMBER_DESCRIPTOR, it) }
        input.protectConfigurationId?.let { field(PROTECTCONFIGURATIONID_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
