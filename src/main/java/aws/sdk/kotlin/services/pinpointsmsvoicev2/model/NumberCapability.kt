/*
 * Gives typed channel names for numbers and configurations. fromValue returns the matching one of
 * four objects for an exact uppercase match, and SdkUnknown holding the raw string otherwise, so
 * value returns the original text either way.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * A channel an origination identity or configuration can carry.
 */
sealed class NumberCapability {
    abstract val value: String

    data object Mms : NumberCapability() {
        override val value: String = "MMS"
    }

    data object Rcs : NumberCapability() {
        override val value: String = "RCS"
    }

    data object Sms : NumberCapability() {
        override val value: String = "SMS"
    }

    data object Voice : NumberCapability() {
        override val value: String = "VOICE"
    }

    data class SdkUnknown(override val value: String) : NumberCapability()

    companion object {
        /**
         * Example: "SMS" gives Sms, while "sms" gives SdkUnknown("sms").
         */
        fun fromValue(value: String): NumberCapability = when (value) {
            "MMS" -> Mms
            "RCS" -> Rcs
            "SMS" -> Sms
            "VOICE" -> Voice
            else -> SdkUnknown(value)
        }
    }
}
