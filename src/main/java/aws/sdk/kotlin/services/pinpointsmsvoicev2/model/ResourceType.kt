/*
 * Turns resource-type strings, such as the one ResourceNotFoundException keeps as resourceType,
 * into one of seventeen singleton objects, or an SdkUnknown wrapper for any other string. Each
 * object's value holds the exact lowercase, hyphenated string that fromValue matches, so
 * converting either way gives back the same text.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * The kind of resource an error refers to.
 */
sealed class ResourceType {
    /**
     * The string a case stands for; code that needs the raw text reads this rather than the Kotlin
     * name, which differs in case and separators.
     */
    abstract val value: String

    data object Account : ResourceType() {
        override val value: String = "account"
    }

    data object ConfigurationSet : ResourceType() {
        override val value: String = "configuration-set"
    }

    data object EventDestination : ResourceType() {
        override val value: String = "event-destination"
    }

    data object Keyword : ResourceType() {
        override val value: String = "keyword"
    }

    data object Message : ResourceType() {
        override val value: String = "message"
    }

    data object OptOutList : ResourceType() {
        override val value: String = "opt-out-list"
    }

    data object OptedOutNumber : ResourceType() {
        override val value: String = "opted-out-number"
    }

    data object PhoneNumber : ResourceType() {
        override val value: String = "phone-number"
    }

    data object Policy : ResourceType() {
        override val value: String = "policy"
    }

    data object Pool : ResourceType() {
        override val value: String = "pool"
    }

    data object ProtectConfiguration : ResourceType() {
        override val value: String = "protect-configuration"
    }

    data object Registration : ResourceType() {
        override val value: String = "registration"
    }

    data object RegistrationAttachment : ResourceType() {
        override val value: String = "registration-attachment"
    }

    data object RegistrationType : ResourceType() {
        override val value: String = "registration-type"
    }

    data object RegistrationVersion : ResourceType() {
        override val value: String = "registration-version"
    }

    data object SenderId : ResourceType() {
        override val value: String = "sender-id"
    }

    data object VerifiedDestinationNumber : ResourceType() {
        override val value: String = "verified-destination-number"
    }

    /**
     * Holds strings outside the known seventeen; as a data class two instances are equal when
     * their strings match, but SdkUnknown("pool") built directly is not equal to Pool even though
     * both values are "pool".
     */
    data class SdkUnknown(override val value: String) : ResourceType()

    companion object {
        /**
         * Exact string match, so "Pool" or "phone_number" fall to SdkUnknown, while "phone-number"
         * returns the PhoneNumber singleton; every result's value equals the input.
         */
        fun fromValue(value: String): ResourceType = when (value) {
            "account" -> Account
            "configuration-set" -> ConfigurationSet
            "event-destination" -> EventDestination
            "keyword" -> Keyword
            "message" -> Message
            "opt-out-list" -> OptOutList
            "opted-out-number" -> OptedOutNumber
            "phone-number" -> PhoneNumber
            "policy" -> Policy
            "pool" -> Pool
            "protect-configuration" -> ProtectConfiguration
            "registration" -> Registration
            "registration-attachment" -> RegistrationAttachment
            "registration-type" -> RegistrationType
            "registration-version" -> RegistrationVersion
            "sender-id" -> SenderId
            "verified-destination-number" -> VerifiedDestinationNumber
            else -> SdkUnknown(value)
        }
    }
}
