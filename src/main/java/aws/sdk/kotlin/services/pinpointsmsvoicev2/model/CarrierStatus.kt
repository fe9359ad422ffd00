/*
 * Converts carrier launch status strings to typed values with fromValue and back with value. The
 * five known strings map to shared objects, and any other string maps to an SdkUnknown that keeps
 * it. Converting and then reading value therefore returns the input unchanged.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * The launch status of an RCS agent with one carrier.
 */
sealed class CarrierStatus {
    abstract val value: String

    data object Created : CarrierStatus() {
        override val value: String = "CREATED"
    }

    data object Pending : CarrierStatus() {
        override val value: String = "PENDING"
    }

    data object Approved : CarrierStatus() {
        override val value: String = "APPROVED"
    }

    data object Launched : CarrierStatus() {
        override val value: String = "LAUNCHED"
    }

    data object Rejected : CarrierStatus() {
        override val value: String = "REJECTED"
    }

    data class SdkUnknown(override val value: String) : CarrierStatus()

    companion object {
        /**
         * Matching is exact, so "Launched" gives SdkUnknown("Launched") rather than Launched.
         */
        fun fromValue(value: String): CarrierStatus = when (value) {
            "CREATED" -> Created
            "PENDING" -> Pending
            "APPROVED" -> Approved
            "LAUNCHED" -> Launched
            "REJECTED" -> Rejected
            else -> SdkUnknown(value)
        }
    }
}
