package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * Whose resources a listing shows: the account's own, or those shared with it.
 */
sealed class Owner {
    abstract val value: String

    data object Self : Owner() {
        override val value: String = "SELF"
    }

    data object Shared : Owner() {
        override val value: String = "SHARED"
    }

    data class SdkUnknown(override val value: String) : Owner()

    companion object {
        /**
         * "SELF" and "SHARED" map to their objects. Other strings, including lowercase forms,
         * become SdkUnknown.
         */
        fun fromValue(value: String): Owner = when (value) {
            "SELF" -> Self
            "SHARED" -> Shared
            else -> SdkUnknown(value)
        }
    }
}
