/*
 * Maps the five attribute names a sender ID filter may use to singleton objects, passing any other
 * string through SdkUnknown so it can still be sent or read.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * The name of an attribute that sender IDs can be filtered on.
 */
sealed class SenderIdFilterName {
    abstract val value: String

    data object SenderId : SenderIdFilterName() {
        override val value: String = "sender-id"
    }

    data object IsoCountryCode : SenderIdFilterName() {
        override val value: String = "iso-country-code"
    }

    data object MessageType : SenderIdFilterName() {
        override val value: String = "message-type"
    }

    data object DeletionProtectionEnabled : SenderIdFilterName() {
        override val value: String = "deletion-protection-enabled"
    }

    data object Registered : SenderIdFilterName() {
        override val value: String = "registered"
    }

    data class SdkUnknown(override val value: String) : SenderIdFilterName()

    companion object {
        /**
         * Matching is exact: "registered" gives Registered, while "Registered" or
         * "iso_country_code" give SdkUnknown with that text kept, so value always returns the
         * input string.
         */
        fun fromValue(value: String): SenderIdFilterName = when (value) {
            "sender-id" -> SenderId
            "iso-country-code" -> IsoCountryCode
            "message-type" -> MessageType
            "deletion-protection-enabled" -> DeletionProtectionEnabled
            "registered" -> Registered
            else -> SdkUnknown(value)
        }
    }
}
