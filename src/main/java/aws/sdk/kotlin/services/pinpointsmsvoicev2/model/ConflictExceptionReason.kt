/*
 * Gives typed form to the reason strings a ConflictException can carry. Each of the thirty-five
 * known reasons is a data object whose value is its name in upper snake case. fromValue maps a
 * string back to that object with one exact, case-sensitive when branch per reason, and any string
 * without a branch becomes SdkUnknown holding it. Adding a reason therefore needs both a new
 * object and a new branch in fromValue, or the string keeps parsing as SdkUnknown.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * Why a request conflicts with the resource's current state.
 */
sealed class ConflictExceptionReason {
    /**
     * value is the exact wire string, and for every input s, fromValue(s).value equals s, whether
     * s is known or not.
     */
    abstract val value: String

    /**
     * The objects, like the when branches below, are kept in alphabetical order of their value
     * strings.
     */
    data object CreateRegistrationVersionNotAllowed : ConflictExceptionReason() {
        override val value: String = "CREATE_REGISTRATION_VERSION_NOT_ALLOWED"
    }

    data object DeletionProtectionEnabled : ConflictExceptionReason() {
        override val value: String = "DELETION_PROTECTION_ENABLED"
    }

    data object DestinationCountryBlockedByProtectConfiguration : ConflictExceptionReason() {
        override val value: String = "DESTINATION_COUNTRY_BLOCKED_BY_PROTECT_CONFIGURATION"
    }

    data object DestinationPhoneNumberBlockedByProtectNumberOverride : ConflictExceptionReason() {
        override val value: String = "DESTINATION_PHONE_NUMBER_BLOCKED_BY_PROTECT_NUMBER_OVERRIDE"
    }

    /**
     * DestinationPhoneNumberNotVerified and DestinationPhoneNumberOptedOut are separate values, as
     * are the two blocked-destination reasons above them. Code that treats every refused
     * destination alike has to match all four.
     */
    data object DestinationPhoneNumberNotVerified : ConflictExceptionReason() {
        override val value: String = "DESTINATION_PHONE_NUMBER_NOT_VERIFIED"
    }

    data object DestinationPhoneNumberOptedOut : ConflictExceptionReason() {
        override val value: String = "DESTINATION_PHONE_NUMBER_OPTED_OUT"
    }

    data object DisassociateRegistrationNotAllowed : ConflictExceptionReason() {
        override val value: String = "DISASSOCIATE_REGISTRATION_NOT_ALLOWED"
    }

    data object DiscardRegistrationVersionNotAllowed : ConflictExceptionReason() {
        override val value: String = "DISCARD_REGISTRATION_VERSION_NOT_ALLOWED"
    }

    data object EditRegistrationFieldValuesNotAllowed : ConflictExceptionReason() {
        override val value: String = "EDIT_REGISTRATION_FIELD_VALUES_NOT_ALLOWED"
    }

    /**
     * This is the first of seven reasons whose value ends in _MISMATCH, together with
     * KeywordMismatch, MessageTypeMismatch, NumberCapabilitiesMismatch, OptOutListMismatch,
     * SelfManagedOptOutsMismatch and TwoWayConfigMismatch. fromValue compares whole strings, so
     * nothing groups them by suffix.
     */
    data object EventDestinationMismatch : ConflictExceptionReason() {
        override val value: String = "EVENT_DESTINATION_MISMATCH"
    }

    data object KeywordMismatch : ConflictExceptionReason() {
        override val value: String = "KEYWORD_MISMATCH"
    }

    data object LastPhoneNumber : ConflictExceptionReason() {
        override val value: String = "LAST_PHONE_NUMBER"
    }

    data object MessageTypeMismatch : ConflictExceptionReason() {
        override val value: String = "MESSAGE_TYPE_MISMATCH"
    }

    data object NoOriginationIdentitiesFound : ConflictExceptionReason() {
        override val value: String = "NO_ORIGINATION_IDENTITIES_FOUND"
    }

    data object NumberCapabilitiesMismatch : ConflictExceptionReason() {
        override val value: String = "NUMBER_CAPABILITIES_MISMATCH"
    }

    data object OptOutListMismatch : ConflictExceptionReason() {
        override val value: String = "OPT_OUT_LIST_MISMATCH"
    }

    /**
     * PhoneNumberAssociatedToPool and PhoneNumberNotAssociatedToPool below are opposites with
     * distinct values, so a when branch on one does not catch the other.
     */
    data object PhoneNumberAssociatedToPool : ConflictExceptionReason() {
        override val value: String = "PHONE_NUMBER_ASSOCIATED_TO_POOL"
    }

    data object PhoneNumberAssociatedToRegistration : ConflictExceptionReason() {
        override val value: String = "PHONE_NUMBER_ASSOCIATED_TO_REGISTRATION"
    }

    data object PhoneNumberNotAssociatedToPool : ConflictExceptionReason() {
        override val value: String = "PHONE_NUMBER_NOT_ASSOCIATED_TO_POOL"
    }

    data object PhoneNumberNotInRegistrationRegion : ConflictExceptionReason() {
        override val value: String = "PHONE_NUMBER_NOT_IN_REGISTRATION_REGION"
    }

    /**
     * Three protect-configuration reasons start here: associated with a set, being the account
     * default, and not associated with a set. Each parses to its own object.
     */
    data object ProtectConfigurationAssociatedWithConfigurationSet : ConflictExceptionReason() {
        override val value: String = "PROTECT_CONFIGURATION_ASSOCIATED_WITH_CONFIGURATION_SET"
    }

    data object ProtectConfigurationIsAccountDefault : ConflictExceptionReason() {
        override val value: String = "PROTECT_CONFIGURATION_IS_ACCOUNT_DEFAULT"
    }

    data object ProtectConfigurationNotAssociatedWithConfigurationSet : ConflictExceptionReason() {
        override val value: String = "PROTECT_CONFIGURATION_NOT_ASSOCIATED_WITH_CONFIGURATION_SET"
    }

    data object RegistrationAlreadySubmitted : ConflictExceptionReason() {
        override val value: String = "REGISTRATION_ALREADY_SUBMITTED"
    }

    data object RegistrationNotComplete : ConflictExceptionReason() {
        override val value: String = "REGISTRATION_NOT_COMPLETE"
    }

    data object ResourceAlreadyExists : ConflictExceptionReason() {
        override val value: String = "RESOURCE_ALREADY_EXISTS"
    }

    data object ResourceDeletionNotAllowed : ConflictExceptionReason() {
        override val value: String = "RESOURCE_DELETION_NOT_ALLOWED"
    }

    data object ResourceModificationNotAllowed : ConflictExceptionReason() {
        override val value: String = "RESOURCE_MODIFICATION_NOT_ALLOWED"
    }

    data object ResourceNotActive : ConflictExceptionReason() {
        override val value: String = "RESOURCE_NOT_ACTIVE"
    }

    /**
     * Example: fromValue("RESOURCE_NOT_EMPTY") returns ResourceNotEmpty, while "RESOURCE_NOT_EMPTY
     * " with a trailing space returns SdkUnknown, since the input is not trimmed.
     */
    data object ResourceNotEmpty : ConflictExceptionReason() {
        override val value: String = "RESOURCE_NOT_EMPTY"
    }

    data object SelfManagedOptOutsMismatch : ConflictExceptionReason() {
        override val value: String = "SELF_MANAGED_OPT_OUTS_MISMATCH"
    }

    data object SenderIdAssociatedToPool : ConflictExceptionReason() {
        override val value: String = "SENDER_ID_ASSOCIATED_TO_POOL"
    }

    data object TwoWayConfigMismatch : ConflictExceptionReason() {
        override val value: String = "TWO_WAY_CONFIG_MISMATCH"
    }

    /**
     * VerificationAlreadyComplete and VerificationCodeExpired are the last entries, so a new
     * reason sorted after them goes here, before SdkUnknown.
     */
    data object VerificationAlreadyComplete : ConflictExceptionReason() {
        override val value: String = "VERIFICATION_ALREADY_COMPLETE"
    }

    data object VerificationCodeExpired : ConflictExceptionReason() {
        override val value: String = "VERIFICATION_CODE_EXPIRED"
    }

    /**
     * Catches every string that has no branch in fromValue. Because SdkUnknown is a data class,
     * two instances are equal when their strings are equal. But SdkUnknown("LAST_PHONE_NUMBER")
     * built by hand is not equal to LastPhoneNumber, so compare parsed values, not hand-built
     * ones.
     */
    data class SdkUnknown(override val value: String) : ConflictExceptionReason()

    companion object {
        /**
         * ConflictException.reason is nullable, so callers may get null, a known object or
         * SdkUnknown. A when over this type must handle SdkUnknown, or have an else branch, to be
         * exhaustive.
         */
        fun fromValue(value: String): ConflictExceptionReason = when (value) {
            "CREATE_REGISTRATION_VERSION_NOT_ALLOWED" -> CreateRegistrationVersionNotAllowed
            "DELETION_PROTECTION_ENABLED" -> DeletionProtectionEnabled
            "DESTINATION_COUNTRY_BLOCKED_BY_PROTECT_CONFIGURATION" -> DestinationCountryBlockedByProtectConfiguration
            "DESTINATION_PHONE_NUMBER_BLOCKED_BY_PROTECT_NUMBER_OVERRIDE" -> DestinationPhoneNumberBlockedByProtectNumberOverride
            "DESTINATION_PHONE_NUMBER_NOT_VERIFIED" -> DestinationPhoneNumberNotVerified
            "DESTINATION_PHONE_NUMBER_OPTED_OUT" -> DestinationPhoneNumberOptedOut
            "DISASSOCIATE_REGISTRATION_NOT_ALLOWED" -> DisassociateRegistrationNotAllowed
            "DISCARD_REGISTRATION_VERSION_NOT_ALLOWED" -> DiscardRegistrationVersionNotAllowed
            "EDIT_REGISTRATION_FIELD_VALUES_NOT_ALLOWED" -> EditRegistrationFieldValuesNotAllowed
            "EVENT_DESTINATION_MISMATCH" -> EventDestinationMismatch
            "KEYWORD_MISMATCH" -> KeywordMismatch
            "LAST_PHONE_NUMBER" -> LastPhoneNumber
            "MESSAGE_TYPE_MISMATCH" -> MessageTypeMismatch
            "NO_ORIGINATION_IDENTITIES_FOUND" -> NoOriginationIdentitiesFound
            "NUMBER_CAPABILITIES_MISMATCH" -> NumberCapabilitiesMismatch
            "OPT_OUT_LIST_MISMATCH" -> OptOutListMismatch
            "PHONE_NUMBER_ASSOCIATED_TO_POOL" -> PhoneNumberAssociatedToPool
            "PHONE_NUMBER_ASSOCIATED_TO_REGISTRATION" -> PhoneNumberAssociatedToRegistration
            "PHONE_NUMBER_NOT_ASSOCIATED_TO_POOL" -> PhoneNumberNotAssociatedToPool
            "PHONE_NUMBER_NOT_IN_REGISTRATION_REGION" -> PhoneNumberNotInRegistrationRegion
            "PROTECT_CONFIGURATION_ASSOCIATED_WITH_CONFIGURATION_SET" -> ProtectConfigurationAssociatedWithConfigurationSet
            "PROTECT_CONFIGURATION_IS_ACCOUNT_DEFAULT" -> ProtectConfigurationIsAccountDefault
            "PROTECT_CONFIGURATION_NOT_ASSOCIATED_WITH_CONFIGURATION_SET" -> ProtectConfigurationNotAssociatedWithConfigurationSet
            "REGISTRATION_ALREADY_SUBMITTED" -> RegistrationAlreadySubmitted
            "REGISTRATION_NOT_COMPLETE" -> RegistrationNotComplete
            "RESOURCE_ALREADY_EXISTS" -> ResourceAlreadyExists
            "RESOURCE_DELETION_NOT_ALLOWED" -> ResourceDeletionNotAllowed
            "RESOURCE_MODIFICATION_NOT_ALLOWED" -> ResourceModificationNotAllowed
            "RESOURCE_NOT_ACTIVE" -> ResourceNotActive
            "RESOURCE_NOT_EMPTY" -> ResourceNotEmpty
            "SELF_MANAGED_OPT_OUTS_MISMATCH" -> SelfManagedOptOutsMismatch
            "SENDER_ID_ASSOCIATED_TO_POOL" -> SenderIdAssociatedToPool
            "TWO_WAY_CONFIG_MISMATCH" -> TwoWayConfigMismatch
            "VERIFICATION_ALREADY_COMPLETE" -> VerificationAlreadyComplete
            "VERIFICATION_CODE_EXPIRED" -> VerificationCodeExpired
            else -> SdkUnknown(value)
        }
    }
}
