/*
 * Builds the JSON body for an UpdateNotifyConfiguration call. Field descriptors name the JSON
 * keys, and the object descriptor groups them. serializeStruct then writes each non-null member in
 * the order listed and returns the bytes to UpdateNotifyConfigurationOperationSerializer, which
 * wraps them as the request body.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.UpdateNotifyConfigurationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the request as one JSON object; null members are left out, and channels are written by
 * their wire values.
 */
internal fun serializeUpdateNotifyConfigurationOperationBody(context: ExecutionContext, input: UpdateNotifyConfigurationRequest): ByteArray {
    // A fresh serializer and fresh descriptors are built on every call, so no state is shared
    // between requests.
    val serializer = JsonSerializer()
    val DEFAULTTEMPLATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DefaultTemplateId"))
    val DELETIONPROTECTIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DeletionProtectionEnabled"))
    val ENABLEDCHANNELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EnabledChannels"))
    val ENABLEDCOUNTRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EnabledCountries"))
    val NOTIFYCONFIGURATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NotifyConfigurationId"))
    val POOLID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PoolId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEFAULTTEMPLATEID_DESCRIPTOR)
        field(DELETIONPROTECTIONENABLED_DESCRIPTOR)
        field(ENABLEDCHANNELS_DESCRIPTOR)
        field(ENABLEDCOUNTRIES_DESCRIPTOR)
        field(NOTIFYCONFIGURATIONID_DESCRIPTOR)
        field(POOLID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.defaultTemplateId?.let { field(DEFAULTTEMPLATEID_DESCRIPTOR, it) }
        input.deletionProtectionEnabled?.let { field(DELETIONPROTECTIONENABLED_DESCRIPTOR, it) }
        // Each channel is an enum-like value whose wire string comes from .value. Only null skips
        // the key; an empty list still writes "EnabledChannels": [].
        input.enabledChannels?.let { channels ->
            listField(ENABLEDCHANNELS_DESCRIPTOR) {
                for (el0 in channels) {
                    serializeString(el0.value)
                }
            }
        }
        // Countries are plain strings written as they are. For example, listOf("US", "CA") becomes
        // "EnabledCountries": ["US", "CA"].
        input.enabledCountries?.let { countries ->
            listField(ENABLEDCOUNTRIES_DESCRIPTOR) {
                for (el0 in countries) {
                    serializeString(el0)
                }
            }
        }
        input.notifyConfigurationId?.let { field(NOTIFYCONFIGURATIONID_DESCRIPTOR, it) }
        input.poolId?.let { field(POOLID_DESCRIPTOR, it) }
    }
    // Returns the bytes of the closed object. A request with every member null yields just {}.
    return serializer.toByteArray()
}
