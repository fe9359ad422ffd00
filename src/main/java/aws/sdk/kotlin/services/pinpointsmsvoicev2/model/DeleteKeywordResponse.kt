package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of DeleteKeyword.
 */
class DeleteKeywordResponse private constructor(builder: Builder) {
    /**
     * The keyword that was deleted.
     */
    val keyword: String? = builder.keyword

    /**
     * The action that was tied to the keyword.
     */
    val keywordAction: KeywordAction? = builder.keywordAction

    /**
     * The message that was tied to the keyword.
     */
    val keywordMessage: String? = builder.keywordMessage

    /**
     * The phone number or pool ID.
     */
    val originationIdentity: String? = builder.originationIdentity

    /**
     * The Amazon Resource Name (ARN) of the origination identity.
     */
    val originationIdentityArn: String? = builder.originationIdentityArn

    companion object {
        /**
         * All five fields are nullable, so build() never throws.
         */
        operator fun invoke(block: Builder.() -> Unit): DeleteKeywordResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var keyword: String? = null
        /**
         * keywordAction and keywordMessage are independent, and setting one does not fill the
         * other.
         */
        var keywordAction: KeywordAction? = null
        var keywordMessage: String? = null
        var originationIdentity: String? = null
        var originationIdentityArn: String? = null

        internal fun build(): DeleteKeywordResponse = DeleteKeywordResponse(this)

        /**
         * No field is required, so nothing is defaulted.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
