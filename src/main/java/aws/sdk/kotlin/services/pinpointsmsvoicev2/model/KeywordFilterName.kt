/*
 * Maps filter field strings to KeywordFilterName. Only the lowercase, hyphenated "keyword-action"
 * is named, so fromValue("KEYWORD_ACTION") returns SdkUnknown("KEYWORD_ACTION").
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * The field that a KeywordFilter matches on.
 */
sealed class KeywordFilterName {
    abstract val value: String

    /**
     * Inside this class the simple name KeywordAction refers to this object, not to the
     * KeywordAction type in the same package.
     */
    data object KeywordAction : KeywordFilterName() {
        override val value: String = "keyword-action"
    }

    data class SdkUnknown(override val value: String) : KeywordFilterName()

    companion object {
        fun fromValue(value: String): KeywordFilterName = when (value) {
            "keyword-action" -> KeywordAction
            else -> SdkUnknown(value)
        }
    }
}
