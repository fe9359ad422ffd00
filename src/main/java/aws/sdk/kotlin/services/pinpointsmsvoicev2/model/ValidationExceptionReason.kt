/*
 * Maps the reason string that comes with a validation failure to a fixed set of singleton objects,
 * one per known string, plus an SdkUnknown wrapper for anything else. The companion's fromValue
 * does the string-to-object mapping, and each object's value gives the same string back, so a
 * known string survives a round trip unchanged. Because the class is sealed, a when over it can be
 * exhaustive, and callers must handle SdkUnknown as well as the named cases.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * Why a request failed validation.
 */
sealed class ValidationExceptionReason {
    /**
     * The wire string for this reason; for each named object it equals the string that fromValue
     * maps to that object, and for SdkUnknown it is whatever string was passed in.
     */
    abstract val value: String

    /**
     * Each reason is a data object, so there is exactly one instance per case, and equality,
     * hashing and toString come from the data object rules rather than from value.
     */
    data object CannotAddOptedOutNumber : ValidationExceptionReason() {
        override val value: String = "CANNOT_ADD_OPTED_OUT_NUMBER"
    }

    data object CannotParse : ValidationExceptionReason() {
        override val value: String = "CANNOT_PARSE"
    }

    data object CountryCodeMismatch : ValidationExceptionReason() {
        override val value: String = "COUNTRY_CODE_MISMATCH"
    }

    data object DestinationCountryBlocked : ValidationExceptionReason() {
        override val value: String = "DESTINATION_COUNTRY_BLOCKED"
    }

    data object FieldValidationFailed : ValidationExceptionReason() {
        override val value: String = "FIELD_VALIDATION_FAILED"
    }

    data object InvalidArn : ValidationExceptionReason() {
        override val value: String = "INVALID_ARN"
    }

    data object InvalidFilterValues : ValidationExceptionReason() {
        override val value: String = "INVALID_FILTER_VALUES"
    }

    data object InvalidIdentityForDestinationCountry : ValidationExceptionReason() {
        override val value: String = "INVALID_IDENTITY_FOR_DESTINATION_COUNTRY"
    }

    data object InvalidNextToken : ValidationExceptionReason() {
        override val value: String = "INVALID_NEXT_TOKEN"
    }

    data object InvalidParameter : ValidationExceptionReason() {
        override val value: String = "INVALID_PARAMETER"
    }

    data object InvalidRequest : ValidationExceptionReason() {
        override val value: String = "INVALID_REQUEST"
    }

    data object MaximumSizeExceeded : ValidationExceptionReason() {
        override val value: String = "MAXIMUM_SIZE_EXCEEDED"
    }

    data object MissingParameter : ValidationExceptionReason() {
        override val value: String = "MISSING_PARAMETER"
    }

    /**
     * Other is an ordinary named case with the string OTHER; it is distinct from SdkUnknown, which
     * holds strings that match no case at all.
     */
    data object Other : ValidationExceptionReason() {
        override val value: String = "OTHER"
    }

    data object ParametersCannotBeUsedTogether : ValidationExceptionReason() {
        override val value: String = "PARAMETERS_CANNOT_BE_USED_TOGETHER"
    }

    data object PhoneNumberCannotBeOptedIn : ValidationExceptionReason() {
        override val value: String = "PHONE_NUMBER_CANNOT_BE_OPTED_IN"
    }

    data object PhoneNumberCannotBeReleased : ValidationExceptionReason() {
        override val value: String = "PHONE_NUMBER_CANNOT_BE_RELEASED"
    }

    data object PriceOverThreshold : ValidationExceptionReason() {
        override val value: String = "PRICE_OVER_THRESHOLD"
    }

    data object RequestedSpendLimitHigherThanServiceLimit : ValidationExceptionReason() {
        override val value: String = "REQUESTED_SPEND_LIMIT_HIGHER_THAN_SERVICE_LIMIT"
    }

    data object SenderIdNotRegistered : ValidationExceptionReason() {
        override val value: String = "SENDER_ID_NOT_REGISTERED"
    }

    data object SenderIdNotSupported : ValidationExceptionReason() {
        override val value: String = "SENDER_ID_NOT_SUPPORTED"
    }

    data object SenderIdRequiresRegistration : ValidationExceptionReason() {
        override val value: String = "SENDER_ID_REQUIRES_REGISTRATION"
    }

    data object TwoWayChannelNotPresent : ValidationExceptionReason() {
        override val value: String = "TWO_WAY_CHANNEL_NOT_PRESENT"
    }

    data object TwoWayNotEnabled : ValidationExceptionReason() {
        override val value: String = "TWO_WAY_NOT_ENABLED"
    }

    data object TwoWayNotSupportedInCountry : ValidationExceptionReason() {
        override val value: String = "TWO_WAY_NOT_SUPPORTED_IN_COUNTRY"
    }

    data object TwoWayNotSupportedInRegion : ValidationExceptionReason() {
        override val value: String = "TWO_WAY_NOT_SUPPORTED_IN_REGION"
    }

    data object TwoWayTopicNotPresent : ValidationExceptionReason() {
        override val value: String = "TWO_WAY_TOPIC_NOT_PRESENT"
    }

    data object UnknownOperation : ValidationExceptionReason() {
        override val value: String = "UNKNOWN_OPERATION"
    }

    data object VerificationCodeMismatch : ValidationExceptionReason() {
        override val value: String = "VERIFICATION_CODE_MISMATCH"
    }

    data object VoiceCapabilityNotAvailable : ValidationExceptionReason() {
        override val value: String = "VOICE_CAPABILITY_NOT_AVAILABLE"
    }

    /**
     * Holds any string fromValue does not recognise and keeps its exact text; two SdkUnknown
     * values are equal when their strings are equal, because this is a data class. Building one
     * directly from a known string such as INVALID_ARN gives an object that is not equal to
     * InvalidArn.
     */
    data class SdkUnknown(override val value: String) : ValidationExceptionReason()

    companion object {
        /**
         * Matching is exact and case-sensitive on the whole string: INVALID_ARN gives InvalidArn,
         * while invalid_arn or INVALID_ARN with a trailing space falls through to else and becomes
         * SdkUnknown with that text. It never throws and never returns null, so any string not
         * listed here decodes as SdkUnknown. Adding a case needs both a new object above and a new
         * branch here; without the branch the object is unreachable from fromValue and its string
         * decodes as SdkUnknown.
         */
        fun fromValue(value: String): ValidationExceptionReason = when (value) {
            "CANNOT_ADD_OPTED_OUT_NUMBER" -> CannotAddOptedOutNumber
            "CANNOT_PARSE" -> CannotParse
            "COUNTRY_CODE_MISMATCH" -> CountryCodeMismatch
            "DESTINATION_COUNTRY_BLOCKED" -> DestinationCountryBlocked
            "FIELD_VALIDATION_FAILED" -> FieldValidationFailed
            "INVALID_ARN" -> InvalidArn
            "INVALID_FILTER_VALUES" -> InvalidFilterValues
            "INVALID_IDENTITY_FOR_DESTINATION_COUNTRY" -> InvalidIdentityForDestinationCountry
            "INVALID_NEXT_TOKEN" -> InvalidNextToken
            "INVALID_PARAMETER" -> InvalidParameter
            "INVALID_REQUEST" -> InvalidRequest
            "MAXIMUM_SIZE_EXCEEDED" -> MaximumSizeExceeded
            "MISSING_PARAMETER" -> MissingParameter
            "OTHER" -> Other
            "PARAMETERS_CANNOT_BE_USED_TOGETHER" -> ParametersCannotBeUsedTogether
            "PHONE_NUMBER_CANNOT_BE_OPTED_IN" -> PhoneNumberCannotBeOptedIn
            "PHONE_NUMBER_CANNOT_BE_RELEASED" -> PhoneNumberCannotBeReleased
            "PRICE_OVER_THRESHOLD" -> PriceOverThreshold
            "REQUESTED_SPEND_LIMIT_HIGHER_THAN_SERVICE_LIMIT" -> RequestedSpendLimitHigherThanServiceLimit
            "SENDER_ID_NOT_REGISTERED" -> SenderIdNotRegistered
            "SENDER_ID_NOT_SUPPORTED" -> SenderIdNotSupported
            "SENDER_ID_REQUIRES_REGISTRATION" -> SenderIdRequiresRegistration
            "TWO_WAY_CHANNEL_NOT_PRESENT" -> TwoWayChannelNotPresent
            "TWO_WAY_NOT_ENABLED" -> TwoWayNotEnabled
            "TWO_WAY_NOT_SUPPORTED_IN_COUNTRY" -> TwoWayNotSupportedInCountry
            "TWO_WAY_NOT_SUPPORTED_IN_REGION" -> TwoWayNotSupportedInRegion
            "TWO_WAY_TOPIC_NOT_PRESENT" -> TwoWayTopicNotPresent
            "UNKNOWN_OPERATION" -> UnknownOperation
            "VERIFICATION_CODE_MISMATCH" -> VerificationCodeMismatch
            "VOICE_CAPABILITY_NOT_AVAILABLE" -> VoiceCapabilityNotAvailable
            else -> SdkUnknown(value)
        }
    }
}
