/*
 * Reads a ProtectConfigurationCountryRuleSetInformation that holds one key, ProtectStatus, whose
 * string is turned into a ProtectStatus through fromValue. Other keys are skipped, and the builder
 * is then corrected and built.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.ProtectConfigurationCountryRuleSetInformation
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.ProtectStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the rule of one country (a ProtectConfigurationCountryRuleSetInformation object); unknown
 * keys are skipped.
 */
internal fun deserializeProtectConfigurationCountryRuleSetInformationDocument(deserializer: Deserializer): ProtectConfigurationCountryRuleSetInformation {
    val builder = ProtectConfigurationCountryRuleSetInformation.Builder()
    val PROTECTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProtectStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROTECTSTATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The raw value is read with deserializeString first and only then mapped, so the
                // enum comes from the JSON string.
                PROTECTSTATUS_DESCRIPTOR.index -> builder.protectStatus = deserializeString().let { ProtectStatus.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If ProtectStatus never appeared, the builder reaches this call with protectStatus unset.
    builder.correctErrors()
    return builder.build()
}
