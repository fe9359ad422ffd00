/*
 * Maps the four tier upgrade states to singleton objects, keeping any other string in SdkUnknown
 * so a state not listed here still reads back unchanged.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * Where the tier upgrade of a notify configuration stands.
 */
sealed class TierUpgradeStatus {
    abstract val value: String

    data object Basic : TierUpgradeStatus() {
        override val value: String = "BASIC"
    }

    data object PendingUpgrade : TierUpgradeStatus() {
        override val value: String = "PENDING_UPGRADE"
    }

    data object Advanced : TierUpgradeStatus() {
        override val value: String = "ADVANCED"
    }

    data object Rejected : TierUpgradeStatus() {
        override val value: String = "REJECTED"
    }

    data class SdkUnknown(override val value: String) : TierUpgradeStatus()

    companion object {
        /**
         * Exact match only: "PENDING_UPGRADE" gives PendingUpgrade, but "pending_upgrade" gives
         * SdkUnknown("pending_upgrade"), whose value is that same lowercase text.
         */
        fun fromValue(value: String): TierUpgradeStatus = when (value) {
            "BASIC" -> Basic
            "PENDING_UPGRADE" -> PendingUpgrade
            "ADVANCED" -> Advanced
            "REJECTED" -> Rejected
            else -> SdkUnknown(value)
        }
    }
}
