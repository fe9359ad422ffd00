/*
 * Maps the two known tier strings to singleton objects and any other string to SdkUnknown carrying
 * it unchanged, so value gives back the string that was passed in.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * The tier of a notify configuration.
 */
sealed class NotifyConfigurationTier {
    abstract val value: String

    data object Basic : NotifyConfigurationTier() {
        override val value: String = "BASIC"
    }

    data object Advanced : NotifyConfigurationTier() {
        override val value: String = "ADVANCED"
    }

    data class SdkUnknown(override val value: String) : NotifyConfigurationTier()

    companion object {
        fun fromValue(value: String): NotifyConfigurationTier = when (value) {
            "BASIC" -> Basic
            "ADVANCED" -> Advanced
            else -> SdkUnknown(value)
        }
    }
}
