/*
 * Maps the four monthly spend limit names to singleton objects and wraps any other string in
 * SdkUnknown, which SpendLimit's builder also uses, with the text "no value provided", when its
 * name is missing.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * The name of a monthly spend limit.
 */
sealed class SpendLimitName {
    abstract val value: String

    data object TextMessageMonthlySpendLimit : SpendLimitName() {
        override val value: String = "TEXT_MESSAGE_MONTHLY_SPEND_LIMIT"
    }

    data object VoiceMessageMonthlySpendLimit : SpendLimitName() {
        override val value: String = "VOICE_MESSAGE_MONTHLY_SPEND_LIMIT"
    }

    data object MediaMessageMonthlySpendLimit : SpendLimitName() {
        override val value: String = "MEDIA_MESSAGE_MONTHLY_SPEND_LIMIT"
    }

    data object RcsMessageMonthlySpendLimit : SpendLimitName() {
        override val value: String = "RCS_MESSAGE_MONTHLY_SPEND_LIMIT"
    }

    data class SdkUnknown(override val value: String) : SpendLimitName()

    companion object {
        /**
         * Exact, case-sensitive match: "RCS_MESSAGE_MONTHLY_SPEND_LIMIT" gives
         * RcsMessageMonthlySpendLimit, while "no value provided" gives SdkUnknown("no value
         * provided"), and the value of the result always equals the input.
         */
        fun fromValue(value: String): SpendLimitName = when (value) {
            "TEXT_MESSAGE_MONTHLY_SPEND_LIMIT" -> TextMessageMonthlySpendLimit
            "VOICE_MESSAGE_MONTHLY_SPEND_LIMIT" -> VoiceMessageMonthlySpendLimit
            "MEDIA_MESSAGE_MONTHLY_SPEND_LIMIT" -> MediaMessageMonthlySpendLimit
            "RCS_MESSAGE_MONTHLY_SPEND_LIMIT" -> RcsMessageMonthlySpendLimit
            else -> SdkUnknown(value)
        }
    }
}
