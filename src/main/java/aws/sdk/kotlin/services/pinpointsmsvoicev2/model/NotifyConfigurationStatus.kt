/*
 * Maps notify configuration status strings to typed values. fromValue matches exactly, case
 * included, on the four known strings and wraps any other string in SdkUnknown. The result's value
 * therefore equals the input for any string.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * The status of a notify configuration.
 */
sealed class NotifyConfigurationStatus {
    abstract val value: String

    data object Pending : NotifyConfigurationStatus() {
        override val value: String = "PENDING"
    }

    data object Active : NotifyConfigurationStatus() {
        override val value: String = "ACTIVE"
    }

    data object Rejected : NotifyConfigurationStatus() {
        override val value: String = "REJECTED"
    }

    data object RequiresVerification : NotifyConfigurationStatus() {
        override val value: String = "REQUIRES_VERIFICATION"
    }

    data class SdkUnknown(override val value: String) : NotifyConfigurationStatus()

    companion object {
        /**
         * Example: fromValue("ACTIVE") returns Active, while fromValue("active") returns
         * SdkUnknown("active").
         */
        fun fromValue(value: String): NotifyConfigurationStatus = when (value) {
            "PENDING" -> Pending
            "ACTIVE" -> Active
            "REJECTED" -> Rejected
            "REQUIRES_VERIFICATION" -> RequiresVerification
            else -> SdkUnknown(value)
        }
    }
}
