/*
 * Reads a JSON object into a NotifyConfigurationInformation by mapping each recognized key to a
 * builder property. Fourteen field descriptors, registered on one object descriptor, give each key
 * its kind and the index that findNextFieldIndex reports. The read loop dispatches on that index
 * until the object ends. String-backed enum members pass through their fromValue converters, two
 * list members are read element by element, and the timestamp is read as epoch seconds. Only after
 * the loop finishes is correctErrors called on the builder, and then build.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.NotifyConfigurationInformation
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.NotifyConfigurationStatus
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.NotifyConfigurationTier
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.NotifyConfigurationUseCase
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.NumberCapability
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.TierUpgradeStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeNotifyConfigurationInformationDocument(deserializer: Deserializer): NotifyConfigurationInformation {
    // The builder collects values as their keys are met. Keys absent from the input leave their
    // properties unset.
    val builder = NotifyConfigurationInformation.Builder()
    val CREATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTimestamp"))
    val DEFAULTTEMPLATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DefaultTemplateId"))
    val DELETIONPROTECTIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DeletionProtectionEnabled"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DisplayName"))
    val ENABLEDCHANNELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EnabledChannels"))
    val ENABLEDCOUNTRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EnabledCountries"))
    val NOTIFYCONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NotifyConfigurationArn"))
    val NOTIFYCONFIGURATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NotifyConfigurationId"))
    val POOLID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PoolId"))
    val REJECTIONREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RejectionReason"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val TIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Tier"))
    val TIERUPGRADESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TierUpgradeStatus"))
    val USECASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UseCase"))
    // The when below matches on each descriptor's index within this object descriptor, so every
    // descriptor used there must be registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDTIMESTAMP_DESCRIPTOR)
        field(DEFAULTTEMPLATEID_DESCRIPTOR)
        field(DELETIONPROTECTIONENABLED_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(ENABLEDCHANNELS_DESCRIPTOR)
        field(ENABLEDCOUNTRIES_DESCRIPTOR)
        field(NOTIFYCONFIGURATIONARN_DESCRIPTOR)
        field(NOTIFYCONFIGURATIONID_DESCRIPTOR)
        field(POOLID_DESCRIPTOR)
        field(REJECTIONREASON_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TIER_DESCRIPTOR)
        field(TIERUPGRADESTATUS_DESCRIPTOR)
        field(USECASE_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order. A key that appears twice overwrites the earlier value,
        // since each branch assigns rather than appends.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The value is taken as seconds since the Unix epoch, so a JSON number 90 becomes
                // an Instant 90 seconds past it.
                CREATEDTIMESTAMP_DESCRIPTOR.index -> builder.createdTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DEFAULTTEMPLATEID_DESCRIPTOR.index -> builder.defaultTemplateId = deserializeString()
                DELETIONPROTECTIONENABLED_DESCRIPTOR.index -> builder.deletionProtectionEnabled = deserializeBoolean()
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                ENABLEDCHANNELS_DESCRIPTOR.index -> builder.enabledChannels = deserializer.deserializeList(ENABLEDCHANNELS_DESCRIPTOR) {
                    val col0 = mutableListOf<NumberCapability>()
                    while(hasNextElement()) {
                        // A null element inside the array fails the whole read rather than being
                        // dropped. An empty array yields an empty list.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'EnabledChannels'.")
                        // Each element is read as a string and converted by
                        // NumberCapability.fromValue before it is added, so the list keeps the
                        // input order.
                        val el0 = deserializeString().let { NumberCapability.fromValue(it) }
                        col0.add(el0)
                    }
                    col0
                }
                // Countries stay plain strings, with the same null-element check as
                // EnabledChannels.
                ENABLEDCOUNTRIES_DESCRIPTOR.index -> builder.enabledCountries = deserializer.deserializeList(ENABLEDCOUNTRIES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while(hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'EnabledCountries'.")
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    col0
                }
                NOTIFYCONFIGURATIONARN_DESCRIPTOR.index -> builder.notifyConfigurationArn = deserializeString()
                NOTIFYCONFIGURATIONID_DESCRIPTOR.index -> builder.notifyConfigurationId = deserializeString()
                POOLID_DESCRIPTOR.index -> builder.poolId = deserializeString()
                REJECTIONREASON_DESCRIPTOR.index -> builder.rejectionReason = deserializeString()
                // Status, Tier, TierUpgradeStatus and UseCase arrive as strings, and each is
                // converted by its own type's fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { NotifyConfigurationStatus.fromValue(it) }
                TIER_DESCRIPTOR.index -> builder.tier = deserializeString().let { NotifyConfigurationTier.fromValue(it) }
                TIERUPGRADESTATUS_DESCRIPTOR.index -> builder.tierUpgradeStatus = deserializeString().let { TierUpgradeStatus.fromValue(it) }
                USECASE_DESCRIPTOR.index -> builder.useCase = deserializeString().let { NotifyConfigurationUseCase.fromValue(it) }
                // A null index means the object has no more keys. Any other index not matched
                // above is skipped, so unknown keys do not stop the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after every key has been read and before build, so it sees the builder's
    // final state.
    builder.correctErrors()
    return builder.build()
}
