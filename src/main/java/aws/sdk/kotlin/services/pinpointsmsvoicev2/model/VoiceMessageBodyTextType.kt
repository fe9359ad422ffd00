package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * How the body of a voice message is written: plain text or SSML.
 */
sealed class VoiceMessageBodyTextType {
    abstract val value: String

    data object Text : VoiceMessageBodyTextType() {
        override val value: String = "TEXT"
    }

    data object Ssml : VoiceMessageBodyTextType() {
        override val value: String = "SSML"
    }

    data class SdkUnknown(override val value: String) : VoiceMessageBodyTextType()

    companion object {
        /**
         * Matching is exact and case-sensitive. Any other string, such as "text", becomes
         * SdkUnknown and keeps the raw value, so value still reads back the same.
         */
        fun fromValue(value: String): VoiceMessageBodyTextType = when (value) {
            "TEXT" -> Text
            "SSML" -> Ssml
            else -> SdkUnknown(value)
        }
    }
}
