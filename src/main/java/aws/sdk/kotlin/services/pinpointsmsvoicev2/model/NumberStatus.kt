/*
 * Converts phone number status strings to typed values with fromValue, an exact match over five
 * known strings. Any other string falls back to SdkUnknown with the string kept, so an
 * unrecognized status is carried through rather than raising an error.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * The current status of a phone number.
 */
sealed class NumberStatus {
    abstract val value: String

    data object Pending : NumberStatus() {
        override val value: String = "PENDING"
    }

    data object Active : NumberStatus() {
        override val value: String = "ACTIVE"
    }

    data object Associating : NumberStatus() {
        override val value: String = "ASSOCIATING"
    }

    data object Disassociating : NumberStatus() {
        override val value: String = "DISASSOCIATING"
    }

    data object Deleted : NumberStatus() {
        override val value: String = "DELETED"
    }

    /**
     * Two SdkUnknown values are equal when their strings are equal.
     */
    data class SdkUnknown(override val value: String) : NumberStatus()

    companion object {
        fun fromValue(value: String): NumberStatus = when (value) {
            "PENDING" -> Pending
            "ACTIVE" -> Active
            "ASSOCIATING" -> Associating
            "DISASSOCIATING" -> Disassociating
            "DELETED" -> Deleted
            else -> SdkUnknown(value)
        }
    }
}
