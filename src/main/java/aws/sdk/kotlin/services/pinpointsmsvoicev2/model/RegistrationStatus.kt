/*
 * Maps the wire string of a registration's status to one of ten named singleton cases or to
 * SdkUnknown, and value gives the string back. RegistrationInformation.Builder.correctErrors uses
 * SdkUnknown("no value provided") when a status is missing.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * The status of a registration.
 */
sealed class RegistrationStatus {
    abstract val value: String

    data object Created : RegistrationStatus() {
        override val value: String = "CREATED"
    }

    data object Submitted : RegistrationStatus() {
        override val value: String = "SUBMITTED"
    }

    data object AwsReviewing : RegistrationStatus() {
        override val value: String = "AWS_REVIEWING"
    }

    data object Reviewing : RegistrationStatus() {
        override val value: String = "REVIEWING"
    }

    data object RequiresAuthentication : RegistrationStatus() {
        override val value: String = "REQUIRES_AUTHENTICATION"
    }

    data object Provisioning : RegistrationStatus() {
        override val value: String = "PROVISIONING"
    }

    data object Complete : RegistrationStatus() {
        override val value: String = "COMPLETE"
    }

    data object RequiresUpdates : RegistrationStatus() {
        override val value: String = "REQUIRES_UPDATES"
    }

    data object Closed : RegistrationStatus() {
        override val value: String = "CLOSED"
    }

    data object Deleted : RegistrationStatus() {
        override val value: String = "DELETED"
    }

    /**
     * Holds a status string that has no named case. A when expression over this sealed class must
     * handle it, so parsing an unrecognized status never fails.
     */
    data class SdkUnknown(override val value: String) : RegistrationStatus()

    companion object {
        /**
         * Exact, case-sensitive match: "COMPLETE" returns Complete, but "complete" returns
         * SdkUnknown("complete").
         */
        fun fromValue(value: String): RegistrationStatus = when (value) {
            "CREATED" -> Created
            "SUBMITTED" -> Submitted
            "AWS_REVIEWING" -> AwsReviewing
            "REVIEWING" -> Reviewing
            "REQUIRES_AUTHENTICATION" -> RequiresAuthentication
            "PROVISIONING" -> Provisioning
            "COMPLETE" -> Complete
            "REQUIRES_UPDATES" -> RequiresUpdates
            "CLOSED" -> Closed
            "DELETED" -> Deleted
            else -> SdkUnknown(value)
        }
    }
}
