/*
 * Reads one RegistrationInformation from JSON. Nine descriptors name the expected keys, a loop
 * sends each key to the matching read, and the nested AdditionalAttributes object is collected
 * into a string map. Version numbers are read as Long, the timestamp as epoch seconds and
 * RegistrationStatus through its enum's fromValue, while RegistrationType stays a plain string.
 * After the object closes, correctErrors runs and the builder is built.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.RegistrationInformation
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.RegistrationStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one RegistrationInformation JSON object; unknown keys are skipped and absent keys leave
 * their builder property unset until correctErrors runs.
 */
internal fun deserializeRegistrationInformationDocument(deserializer: Deserializer): RegistrationInformation {
    val builder = RegistrationInformation.Builder()
    val ADDITIONALATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("AdditionalAttributes"))
    val APPROVEDVERSIONNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ApprovedVersionNumber"))
    val CREATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTimestamp"))
    val CURRENTVERSIONNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("CurrentVersionNumber"))
    val LATESTDENIEDVERSIONNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("LatestDeniedVersionNumber"))
    val REGISTRATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RegistrationArn"))
    val REGISTRATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RegistrationId"))
    val REGISTRATIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RegistrationStatus"))
    val REGISTRATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RegistrationType"))
    // The order of registration here sets each descriptor's index, which the when branches compare
    // against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALATTRIBUTES_DESCRIPTOR)
        field(APPROVEDVERSIONNUMBER_DESCRIPTOR)
        field(CREATEDTIMESTAMP_DESCRIPTOR)
        field(CURRENTVERSIONNUMBER_DESCRIPTOR)
        field(LATESTDENIEDVERSIONNUMBER_DESCRIPTOR)
        field(REGISTRATIONARN_DESCRIPTOR)
        field(REGISTRATIONID_DESCRIPTOR)
        field(REGISTRATIONSTATUS_DESCRIPTOR)
        field(REGISTRATIONTYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The map is read from the same underlying deserializer, positioned at the value
                // of AdditionalAttributes, and the finished map is assigned in one step.
                ADDITIONALATTRIBUTES_DESCRIPTOR.index -> builder.additionalAttributes = deserializer.deserializeMap(ADDITIONALATTRIBUTES_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    // hasNextEntry is false on an empty object, which gives an empty map rather
                    // than leaving the property unset.
                    while (hasNextEntry()) {
                        // The key is taken before deserializeString so that the value read belongs
                        // to this key. A repeated key keeps its last value, so {"a":"x","a":"y"}
                        // maps a to y.
                        val k0 = key()
                        map0[k0] = deserializeString()
                    }
                    map0
                }
                // Read as Long, so version numbers beyond the Int range, such as 3000000000, still
                // fit.
                APPROVEDVERSIONNUMBER_DESCRIPTOR.index -> builder.approvedVersionNumber = deserializeLong()
                CREATEDTIMESTAMP_DESCRIPTOR.index -> builder.createdTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CURRENTVERSIONNUMBER_DESCRIPTOR.index -> builder.currentVersionNumber = deserializeLong()
                LATESTDENIEDVERSIONNUMBER_DESCRIPTOR.index -> builder.latestDeniedVersionNumber = deserializeLong()
                REGISTRATIONARN_DESCRIPTOR.index -> builder.registrationArn = deserializeString()
                REGISTRATIONID_DESCRIPTOR.index -> builder.registrationId = deserializeString()
                REGISTRATIONSTATUS_DESCRIPTOR.index -> builder.registrationStatus = RegistrationStatus.fromValue(deserializeString())
                // RegistrationType is kept as a plain string, unlike RegistrationStatus, which is
                // mapped to an enum.
                REGISTRATIONTYPE_DESCRIPTOR.index -> builder.registrationType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop, so it sees every field that was read.
    builder.correctErrors()
    return builder.build()
}
