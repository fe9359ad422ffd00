/*
 * Turns the service's access-denied reason strings into typed values. fromValue maps each known
 * string to its shared object, matching case-sensitively. Any other string becomes SdkUnknown,
 * which keeps the raw text, so value returns the original string.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * Why access was denied.
 */
sealed class AccessDeniedExceptionReason {
    abstract val value: String

    data object AccountDisabled : AccessDeniedExceptionReason() {
        override val value: String = "ACCOUNT_DISABLED"
    }

    data object InsufficientAccountReputation : AccessDeniedExceptionReason() {
        override val value: String = "INSUFFICIENT_ACCOUNT_REPUTATION"
    }

    data class SdkUnknown(override val value: String) : AccessDeniedExceptionReason()

    companion object {
        fun fromValue(value: String): AccessDeniedExceptionReason = when (value) {
            "ACCOUNT_DISABLED" -> AccountDisabled
            "INSUFFICIENT_ACCOUNT_REPUTATION" -> InsufficientAccountReputation
            else -> SdkUnknown(value)
        }
    }
}
