/*
 * Maps field type strings to Select, Text or Attachment, and wraps any other string in SdkUnknown
 * with the text kept in value.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * The input type of a registration field.
 */
sealed class FieldType {
    abstract val value: String

    data object Select : FieldType() {
        override val value: String = "SELECT"
    }

    data object Text : FieldType() {
        override val value: String = "TEXT"
    }

    data object Attachment : FieldType() {
        override val value: String = "ATTACHMENT"
    }

    data class SdkUnknown(override val value: String) : FieldType()

    companion object {
        /**
         * Unlisted input such as "FILE" yields SdkUnknown("FILE") instead of throwing.
         */
        fun fromValue(value: String): FieldType = when (value) {
            "SELECT" -> Select
            "TEXT" -> Text
            "ATTACHMENT" -> Attachment
            else -> SdkUnknown(value)
        }
    }
}
