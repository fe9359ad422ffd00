package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about a keyword and the action taken when it is received.
 */
class KeywordInformation private constructor(builder: Builder) {
    /**
     * The keyword, as a string.
     */
    val keyword: String = requireNotNull(builder.keyword) { "A non-null value must be provided for keyword" }

    /**
     * The action to take when the keyword is received.
     */
    val keywordAction: KeywordAction = requireNotNull(builder.keywordAction) { "A non-null value must be provided for keywordAction" }

    /**
     * The message sent back when the keyword is received.
     */
    val keywordMessage: String = requireNotNull(builder.keywordMessage) { "A non-null value must be provided for keywordMessage" }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): KeywordInformation = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var keyword: String? = null
        var keywordAction: KeywordAction? = null
        var keywordMessage: String? = null

        /**
         * Throws IllegalArgumentException if keyword, keywordAction or keywordMessage is null.
         */
        internal fun build(): KeywordInformation = KeywordInformation(this)

        /**
         * Defaults each required field so that build() succeeds: an empty keyword and message, and
         * an SdkUnknown action that matches none of AutomaticResponse, OptIn or OptOut.
         */
        internal fun correctErrors(): Builder {
            if (keyword == null) keyword = ""
            if (keywordAction == null) keywordAction = KeywordAction.SdkUnknown("no value provided")
            if (keywordMessage == null) keywordMessage = ""
            return this
        }
    }
}
