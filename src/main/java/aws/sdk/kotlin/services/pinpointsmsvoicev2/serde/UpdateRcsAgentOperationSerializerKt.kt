/*
 * Builds the JSON body for an UpdateRcsAgent call. Each non-null member of the request becomes one
 * key named by its descriptor, and the enabled two-way event names are written as a JSON array.
 * The resulting bytes are returned to UpdateRcsAgentOperationSerializer.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.UpdateRcsAgentRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the request as one JSON object; null members are left out, so only the settings being
 * changed are sent.
 */
internal fun serializeUpdateRcsAgentOperationBody(context: ExecutionContext, input: UpdateRcsAgentRequest): ByteArray {
    val serializer = JsonSerializer()
    val DELETIONPROTECTIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DeletionProtectionEnabled"))
    val OPTOUTLISTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OptOutListName"))
    val RCSAGENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RcsAgentId"))
    val SELFMANAGEDOPTOUTSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("SelfManagedOptOutsEnabled"))
    val TWOWAYCHANNELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TwoWayChannelArn"))
    val TWOWAYCHANNELROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TwoWayChannelRole"))
    val TWOWAYENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("TwoWayEnabled"))
    // This descriptor has SerialKind.List, and the member is written through listField, which
    // produces a JSON array instead of a scalar.
    val TWOWAYRCSEVENTSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TwoWayRcsEventsEnabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELETIONPROTECTIONENABLED_DESCRIPTOR)
        field(OPTOUTLISTNAME_DESCRIPTOR)
        field(RCSAGENTID_DESCRIPTOR)
        field(SELFMANAGEDOPTOUTSENABLED_DESCRIPTOR)
        field(TWOWAYCHANNELARN_DESCRIPTOR)
        field(TWOWAYCHANNELROLE_DESCRIPTOR)
        field(TWOWAYENABLED_DESCRIPTOR)
        field(TWOWAYRCSEVENTSENABLED_DESCRIPTOR)
    }

    // Keys are written in the order below. For example, a request with only rcsAgentId = "a1" and
    // twoWayEnabled = true set gives {"RcsAgentId":"a1","TwoWayEnabled":true}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.deletionProtectionEnabled?.let { field(DELETIONPROTECTIONENABLED_DESCRIPTOR, it) }
        input.optOutListName?.let { field(OPTOUTLISTNAME_DESCRIPTOR, it) }
        // RcsAgentId follows the same rule as every other member: it is skipped when null. This
        // function treats no member as required.
        input.rcsAgentId?.let { field(RCSAGENTID_DESCRIPTOR, it) }
        input.selfManagedOptOutsEnabled?.let { field(SELFMANAGEDOPTOUTSENABLED_DESCRIPTOR, it) }
        input.twoWayChannelArn?.let { field(TWOWAYCHANNELARN_DESCRIPTOR, it) }
        input.twoWayChannelRole?.let { field(TWOWAYCHANNELROLE_DESCRIPTOR, it) }
        input.twoWayEnabled?.let { field(TWOWAYENABLED_DESCRIPTOR, it) }
        // Event names are plain strings written directly, unlike EnabledChannels in the notify
        // body, which need .value. An empty list still writes "TwoWayRcsEventsEnabled": [].
        input.twoWayRcsEventsEnabled?.let { events ->
            listField(TWOWAYRCSEVENTSENABLED_DESCRIPTOR) {
                for (el0 in events) {
                    serializeString(el0)
                }
            }
        }
    }
    return serializer.toByteArray()
}
