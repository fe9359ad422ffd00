package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of DeleteKeyword.
 */
class DeleteKeywordRequest private constructor(builder: Builder) {
    /**
     * The keyword to delete.
     */
    val keyword: String? = builder.keyword

    /**
     * The origination identity (phone number, pool or their ID or ARN) that holds the keyword.
     */
    val originationIdentity: String? = builder.originationIdentity

    companion object {
        /**
         * Neither keyword nor originationIdentity is checked, so build() succeeds with both null.
         */
        operator fun invoke(block: Builder.() -> Unit): DeleteKeywordRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var keyword: String? = null
        var originationIdentity: String? = null

        internal fun build(): DeleteKeywordRequest = DeleteKeywordRequest(this)
    }
}
