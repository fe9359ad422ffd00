/*
 * Maps message type strings to Promotional or Transactional and keeps any other string in
 * SdkUnknown.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * The type of message: transactional (time-sensitive) or promotional.
 */
sealed class MessageType {
    abstract val value: String

    data object Promotional : MessageType() {
        override val value: String = "PROMOTIONAL"
    }

    data object Transactional : MessageType() {
        override val value: String = "TRANSACTIONAL"
    }

    data class SdkUnknown(override val value: String) : MessageType()

    companion object {
        /**
         * The match is exact: "PROMOTIONAL" gives Promotional, while "Promotional" gives
         * SdkUnknown("Promotional").
         */
        fun fromValue(value: String): MessageType = when (value) {
            "PROMOTIONAL" -> Promotional
            "TRANSACTIONAL" -> Transactional
            else -> SdkUnknown(value)
        }
    }
}
