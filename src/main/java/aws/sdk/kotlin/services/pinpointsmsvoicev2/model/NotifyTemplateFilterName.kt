/*
 * Maps the lowercase, hyphenated attribute names of notify template filters to typed values.
 * fromValue compares exactly, so "Template-Id" or "template_id" fall through to SdkUnknown, which
 * keeps the given string as value.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * The attribute a notify template filter matches on.
 */
sealed class NotifyTemplateFilterName {
    abstract val value: String

    data object TemplateId : NotifyTemplateFilterName() {
        override val value: String = "template-id"
    }

    data object Channels : NotifyTemplateFilterName() {
        override val value: String = "channels"
    }

    data object LanguageCode : NotifyTemplateFilterName() {
        override val value: String = "language-code"
    }

    data object TemplateType : NotifyTemplateFilterName() {
        override val value: String = "template-type"
    }

    /**
     * Lets a filter carry an attribute name this class doesn't list; its value is passed through
     * as given.
     */
    data class SdkUnknown(override val value: String) : NotifyTemplateFilterName()

    companion object {
        fun fromValue(value: String): NotifyTemplateFilterName = when (value) {
            "template-id" -> TemplateId
            "channels" -> Channels
            "language-code" -> LanguageCode
            "template-type" -> TemplateType
            else -> SdkUnknown(value)
        }
    }
}
