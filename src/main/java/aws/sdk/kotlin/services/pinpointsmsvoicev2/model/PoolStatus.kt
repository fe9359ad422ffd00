/*
 * Maps pool status strings to Creating, Active or Deleting by exact, case-sensitive match.
 * fromValue returns SdkUnknown holding the string for anything else; for example, "DELETED" gives
 * SdkUnknown("DELETED") here.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * The current status of a pool.
 */
sealed class PoolStatus {
    abstract val value: String

    data object Creating : PoolStatus() {
        override val value: String = "CREATING"
    }

    data object Active : PoolStatus() {
        override val value: String = "ACTIVE"
    }

    data object Deleting : PoolStatus() {
        override val value: String = "DELETING"
    }

    data class SdkUnknown(override val value: String) : PoolStatus()

    companion object {
        fun fromValue(value: String): PoolStatus = when (value) {
            "CREATING" -> Creating
            "ACTIVE" -> Active
            "DELETING" -> Deleting
            else -> SdkUnknown(value)
        }
    }
}
