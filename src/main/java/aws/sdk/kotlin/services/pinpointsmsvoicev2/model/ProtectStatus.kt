/*
 * Maps a country's protect status string to Allow, Block, Filter or Monitor by exact match, and
 * any other string to SdkUnknown carrying it, so value round-trips the input. For example,
 * fromValue("MONITOR") is Monitor and fromValue("Monitor") is SdkUnknown("Monitor").
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * The protection applied to messages sent to a country.
 */
sealed class ProtectStatus {
    abstract val value: String

    data object Allow : ProtectStatus() {
        override val value: String = "ALLOW"
    }

    data object Block : ProtectStatus() {
        override val value: String = "BLOCK"
    }

    data object Filter : ProtectStatus() {
        override val value: String = "FILTER"
    }

    data object Monitor : ProtectStatus() {
        override val value: String = "MONITOR"
    }

    /**
     * Equal to another SdkUnknown only when their strings match.
     */
    data class SdkUnknown(override val value: String) : ProtectStatus()

    companion object {
        fun fromValue(value: String): ProtectStatus = when (value) {
            "ALLOW" -> Allow
            "BLOCK" -> Block
            "FILTER" -> Filter
            "MONITOR" -> Monitor
            else -> SdkUnknown(value)
        }
    }
}
