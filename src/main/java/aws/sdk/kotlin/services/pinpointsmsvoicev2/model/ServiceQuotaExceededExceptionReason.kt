/*
 * Maps the reason strings carried by a quota error to twenty-three singleton objects, with
 * SdkUnknown keeping any string not in that set. The value of every object is the upper-case,
 * underscore-separated text that fromValue matches, so a reason read from a response and turned
 * back into text is unchanged. A when expression over this sealed class must cover SdkUnknown too,
 * or have an else branch, and unrecognized reasons land there rather than causing an error.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * Which service quota was exceeded.
 */
sealed class ServiceQuotaExceededExceptionReason {
    /**
     * The text sent and received for a reason; it, not the Kotlin object name, is what fromValue
     * compares against.
     */
    abstract val value: String

    /**
     * Each case is a single object, so a reason can be tested with == or with is against these
     * names; the order of the cases has no effect on fromValue, whose branches match distinct
     * literal strings.
     */
    data object AssociationsPerRegistration : ServiceQuotaExceededExceptionReason() {
        override val value: String = "ASSOCIATIONS_PER_REGISTRATION"
    }

    data object ConfigurationSetsPerAccount : ServiceQuotaExceededExceptionReason() {
        override val value: String = "CONFIGURATION_SETS_PER_ACCOUNT"
    }

    data object DailyDestinationCallLimit : ServiceQuotaExceededExceptionReason() {
        override val value: String = "DAILY_DESTINATION_CALL_LIMIT"
    }

    data object EventDestinationsPerConfigurationSet : ServiceQuotaExceededExceptionReason() {
        override val value: String = "EVENT_DESTINATIONS_PER_CONFIGURATION_SET"
    }

    data object KeywordsPerPhoneNumber : ServiceQuotaExceededExceptionReason() {
        override val value: String = "KEYWORDS_PER_PHONE_NUMBER"
    }

    data object KeywordsPerPool : ServiceQuotaExceededExceptionReason() {
        override val value: String = "KEYWORDS_PER_POOL"
    }

    /**
     * The three monthly spend reasons differ only in the last word of their strings (MEDIA, TEXT,
     * VOICE); an object added here without a matching branch in fromValue is never returned by it,
     * and its string comes back as SdkUnknown instead.
     */
    data object MonthlySpendLimitReachedForMedia : ServiceQuotaExceededExceptionReason() {
        override val value: String = "MONTHLY_SPEND_LIMIT_REACHED_FOR_MEDIA"
    }

    data object MonthlySpendLimitReachedForText : ServiceQuotaExceededExceptionReason() {
        override val value: String = "MONTHLY_SPEND_LIMIT_REACHED_FOR_TEXT"
    }

    data object MonthlySpendLimitReachedForVoice : ServiceQuotaExceededExceptionReason() {
        override val value: String = "MONTHLY_SPEND_LIMIT_REACHED_FOR_VOICE"
    }

    data object OptOutListsPerAccount : ServiceQuotaExceededExceptionReason() {
        override val value: String = "OPT_OUT_LISTS_PER_ACCOUNT"
    }

    data object OriginationIdentitiesPerPool : ServiceQuotaExceededExceptionReason() {
        override val value: String = "ORIGINATION_IDENTITIES_PER_POOL"
    }

    data object PhoneNumbersPerAccount : ServiceQuotaExceededExceptionReason() {
        override val value: String = "PHONE_NUMBERS_PER_ACCOUNT"
    }

    data object PhoneNumbersPerRegistration : ServiceQuotaExceededExceptionReason() {
        override val value: String = "PHONE_NUMBERS_PER_REGISTRATION"
    }

    data object PoolsPerAccount : ServiceQuotaExceededExceptionReason() {
        override val value: String = "POOLS_PER_ACCOUNT"
    }

    data object ProtectConfigurationsPerAccount : ServiceQuotaExceededExceptionReason() {
        override val value: String = "PROTECT_CONFIGURATIONS_PER_ACCOUNT"
    }

    data object RegistrationsPerAccount : ServiceQuotaExceededExceptionReason() {
        override val value: String = "REGISTRATIONS_PER_ACCOUNT"
    }

    /**
     * Per-day and per-account attachment reasons are separate objects with separate strings, so
     * code that treats them alike has to name both.
     */
    data object RegistrationAttachmentsCreatedPerDay : ServiceQuotaExceededExceptionReason() {
        override val value: String = "REGISTRATION_ATTACHMENTS_CREATED_PER_DAY"
    }

    data object RegistrationAttachmentsPerAccount : ServiceQuotaExceededExceptionReason() {
        override val value: String = "REGISTRATION_ATTACHMENTS_PER_ACCOUNT"
    }

    data object RegistrationVersionsCreatedPerDay : ServiceQuotaExceededExceptionReason() {
        override val value: String = "REGISTRATION_VERSIONS_CREATED_PER_DAY"
    }

    data object SenderIdsPerAccount : ServiceQuotaExceededExceptionReason() {
        override val value: String = "SENDER_IDS_PER_ACCOUNT"
    }

    data object TagsPerResource : ServiceQuotaExceededExceptionReason() {
        override val value: String = "TAGS_PER_RESOURCE"
    }

    data object VerificationAttemptsPerDay : ServiceQuotaExceededExceptionReason() {
        override val value: String = "VERIFICATION_ATTEMPTS_PER_DAY"
    }

    data object VerifiedDestinationNumbersPerAccount : ServiceQuotaExceededExceptionReason() {
        override val value: String = "VERIFIED_DESTINATION_NUMBERS_PER_ACCOUNT"
    }

    /**
     * Keeps a reason string that matched none of the branches; two SdkUnknown instances are equal
     * when their strings are equal, but SdkUnknown("TAGS_PER_RESOURCE") made by hand is not equal
     * to TagsPerResource even though their values match.
     */
    data class SdkUnknown(override val value: String) : ServiceQuotaExceededExceptionReason()

    companion object {
        /**
         * Exact, case-sensitive lookup: "POOLS_PER_ACCOUNT" returns PoolsPerAccount, while
         * "pools_per_account" or "POOLS-PER-ACCOUNT" return SdkUnknown holding that same text, so
         * value of the result equals the input for every string.
         */
        fun fromValue(value: String): ServiceQuotaExceededExceptionReason = when (value) {
            "ASSOCIATIONS_PER_REGISTRATION" -> AssociationsPerRegistration
            "CONFIGURATION_SETS_PER_ACCOUNT" -> ConfigurationSetsPerAccount
            "DAILY_DESTINATION_CALL_LIMIT" -> DailyDestinationCallLimit
            "EVENT_DESTINATIONS_PER_CONFIGURATION_SET" -> EventDestinationsPerConfigurationSet
            "KEYWORDS_PER_PHONE_NUMBER" -> KeywordsPerPhoneNumber
            "KEYWORDS_PER_POOL" -> KeywordsPerPool
            "MONTHLY_SPEND_LIMIT_REACHED_FOR_MEDIA" -> MonthlySpendLimitReachedForMedia
            "MONTHLY_SPEND_LIMIT_REACHED_FOR_TEXT" -> MonthlySpendLimitReachedForText
            "MONTHLY_SPEND_LIMIT_REACHED_FOR_VOICE" -> MonthlySpendLimitReachedForVoice
            "OPT_OUT_LISTS_PER_ACCOUNT" -> OptOutListsPerAccount
            "ORIGINATION_IDENTITIES_PER_POOL" -> OriginationIdentitiesPerPool
            "PHONE_NUMBERS_PER_ACCOUNT" -> PhoneNumbersPerAccount
            "PHONE_NUMBERS_PER_REGISTRATION" -> PhoneNumbersPerRegistration
            "POOLS_PER_ACCOUNT" -> PoolsPerAccount
            "PROTECT_CONFIGURATIONS_PER_ACCOUNT" -> ProtectConfigurationsPerAccount
            "REGISTRATIONS_PER_ACCOUNT" -> RegistrationsPerAccount
            "REGISTRATION_ATTACHMENTS_CREATED_PER_DAY" -> RegistrationAttachmentsCreatedPerDay
            "REGISTRATION_ATTACHMENTS_PER_ACCOUNT" -> RegistrationAttachmentsPerAccount
            "REGISTRATION_VERSIONS_CREATED_PER_DAY" -> RegistrationVersionsCreatedPerDay
            "SENDER_IDS_PER_ACCOUNT" -> SenderIdsPerAccount
            "TAGS_PER_RESOURCE" -> TagsPerResource
            "VERIFICATION_ATTEMPTS_PER_DAY" -> VerificationAttemptsPerDay
            "VERIFIED_DESTINATION_NUMBERS_PER_ACCOUNT" -> VerifiedDestinationNumbersPerAccount
            else -> SdkUnknown(value)
        }
    }
}
