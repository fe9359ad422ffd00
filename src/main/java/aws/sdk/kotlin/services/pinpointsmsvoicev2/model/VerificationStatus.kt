/*
 * Decodes a verification status string into Pending, Verified, or an SdkUnknown that keeps any
 * other string, with value giving the string back.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * The verification status of a verified destination number.
 */
sealed class VerificationStatus {
    abstract val value: String

    data object Pending : VerificationStatus() {
        override val value: String = "PENDING"
    }

    data object Verified : VerificationStatus() {
        override val value: String = "VERIFIED"
    }

    data class SdkUnknown(override val value: String) : VerificationStatus()

    companion object {
        /**
         * Case-sensitive: verified becomes SdkUnknown("verified"), not Verified.
         */
        fun fromValue(value: String): VerificationStatus = when (value) {
            "PENDING" -> Pending
            "VERIFIED" -> Verified
            else -> SdkUnknown(value)
        }
    }
}
