/*
 * Converts the lowercase, hyphenated names of phone number filter attributes into typed values
 * through fromValue. It matches exactly against ten known strings and wraps any other string in
 * SdkUnknown unchanged. Each object's value is the wire string, so fromValue(s).value is s for any
 * input.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * The name of an attribute that phone numbers can be filtered on.
 */
sealed class PhoneNumberFilterName {
    abstract val value: String

    data object Status : PhoneNumberFilterName() {
        override val value: String = "status"
    }

    data object IsoCountryCode : PhoneNumberFilterName() {
        override val value: String = "iso-country-code"
    }

    data object MessageType : PhoneNumberFilterName() {
        override val value: String = "message-type"
    }

    /**
     * Inside this class, the nested objects NumberCapability and NumberType shadow the top-level
     * classes of the same names, so an unqualified reference here reaches the nested object.
     */
    data object NumberCapability : PhoneNumberFilterName() {
        override val value: String = "number-capability"
    }

    data object NumberType : PhoneNumberFilterName() {
        override val value: String = "number-type"
    }

    data object TwoWayEnabled : PhoneNumberFilterName() {
        override val value: String = "two-way-enabled"
    }

    data object SelfManagedOptOutsEnabled : PhoneNumberFilterName() {
        override val value: String = "self-managed-opt-outs-enabled"
    }

    data object OptOutListName : PhoneNumberFilterName() {
        override val value: String = "opt-out-list-name"
    }

    data object DeletionProtectionEnabled : PhoneNumberFilterName() {
        override val value: String = "deletion-protection-enabled"
    }

    data object TwoWayChannelArn : PhoneNumberFilterName() {
        override val value: String = "two-way-channel-arn"
    }

    /**
     * Keeps names not listed here rather than failing.
     */
    data class SdkUnknown(override val value: String) : PhoneNumberFilterName()

    companion object {
        /**
         * Example: "two-way-enabled" gives TwoWayEnabled, while "two_way_enabled" gives
         * SdkUnknown("two_way_enabled").
         */
        fun fromValue(value: String): PhoneNumberFilterName = when (value) {
            "status" -> Status
            "iso-country-code" -> IsoCountryCode
            "message-type" -> MessageType
            "number-capability" -> NumberCapability
            "number-type" -> NumberType
            "two-way-enabled" -> TwoWayEnabled
            "self-managed-opt-outs-enabled" -> SelfManagedOptOutsEnabled
            "opt-out-list-name" -> OptOutListName
            "deletion-protection-enabled" -> DeletionProtectionEnabled
            "two-way-channel-arn" -> TwoWayChannelArn
            else -> SdkUnknown(value)
        }
    }
}
