/*
 * Represents a country launch status as one of five fixed objects or an SdkUnknown wrapper;
 * fromValue turns a wire string into a status, and value turns it back.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * The launch status of an RCS agent in one country.
 */
sealed class CountryLaunchStatus {
    /**
     * The wire string each case stands for.
     */
    abstract val value: String

    data object Created : CountryLaunchStatus() {
        override val value: String = "CREATED"
    }

    data object Pending : CountryLaunchStatus() {
        override val value: String = "PENDING"
    }

    data object Partial : CountryLaunchStatus() {
        override val value: String = "PARTIAL"
    }

    data object Launched : CountryLaunchStatus() {
        override val value: String = "LAUNCHED"
    }

    data object Rejected : CountryLaunchStatus() {
        override val value: String = "REJECTED"
    }

    data class SdkUnknown(override val value: String) : CountryLaunchStatus()

    companion object {
        /**
         * Matching is exact and case-sensitive: "launched" falls to SdkUnknown("launched"), so
         * value still returns any input unchanged.
         */
        fun fromValue(value: String): CountryLaunchStatus = when (value) {
            "CREATED" -> Created
            "PENDING" -> Pending
            "PARTIAL" -> Partial
            "LAUNCHED" -> Launched
            "REJECTED" -> Rejected
            else -> SdkUnknown(value)
        }
    }
}
