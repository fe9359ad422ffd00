/*
 * Represents the names of account limits as a sealed class with eight known objects plus
 * SdkUnknown. fromValue turns a wire string into a typed name through one exact when branch per
 * known name, and value turns it back. The value of each known object is its name in upper snake
 * case. A string with no branch is kept inside SdkUnknown, so parsing never fails and the round
 * trip is lossless.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * The name of an account limit.
 */
sealed class AccountLimitName {
    abstract val value: String

    data object ConfigurationSets : AccountLimitName() {
        override val value: String = "CONFIGURATION_SETS"
    }

    data object OptOutLists : AccountLimitName() {
        override val value: String = "OPT_OUT_LISTS"
    }

    data object PhoneNumbers : AccountLimitName() {
        override val value: String = "PHONE_NUMBERS"
    }

    data object Pools : AccountLimitName() {
        override val value: String = "POOLS"
    }

    data object Registrations : AccountLimitName() {
        override val value: String = "REGISTRATIONS"
    }

    data object RegistrationAttachments : AccountLimitName() {
        override val value: String = "REGISTRATION_ATTACHMENTS"
    }

    data object SenderIds : AccountLimitName() {
        override val value: String = "SENDER_IDS"
    }

    data object VerifiedDestinationNumbers : AccountLimitName() {
        override val value: String = "VERIFIED_DESTINATION_NUMBERS"
    }

    /**
     * SdkUnknown("POOLS") built directly is not equal to Pools, since equality is per class; use
     * fromValue to get the shared object.
     */
    data class SdkUnknown(override val value: String) : AccountLimitName()

    companion object {
        /**
         * Example: fromValue("pools") yields SdkUnknown("pools"), because the when compares whole
         * strings case-sensitively.
         */
        fun fromValue(value: String): AccountLimitName = when (value) {
            "CONFIGURATION_SETS" -> ConfigurationSets
            "OPT_OUT_LISTS" -> OptOutLists
            "PHONE_NUMBERS" -> PhoneNumbers
            "POOLS" -> Pools
            "REGISTRATIONS" -> Registrations
            "REGISTRATION_ATTACHMENTS" -> RegistrationAttachments
            "SENDER_IDS" -> SenderIds
            "VERIFIED_DESTINATION_NUMBERS" -> VerifiedDestinationNumbers
            else -> SdkUnknown(value)
        }
    }
}
