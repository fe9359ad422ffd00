package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of DescribeKeywords.
 */
class DescribeKeywordsResponse private constructor(builder: Builder) {
    /**
     * The keywords found.
     */
    val keywords: List<KeywordInformation>? = builder.keywords

    /**
     * The token to be used for the next set of paginated results.
     */
    val nextToken: String? = builder.nextToken

    /**
     * The phone number or pool ID.
     */
    val originationIdentity: String? = builder.originationIdentity

    /**
     * The Amazon Resource Name (ARN) of the origination identity.
     */
    val originationIdentityArn: String? = builder.originationIdentityArn

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DescribeKeywordsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * Null and empty lists stay distinct, because build does not turn null into empty.
         */
        var keywords: List<KeywordInformation>? = null
        var nextToken: String? = null
        var originationIdentity: String? = null
        var originationIdentityArn: String? = null

        internal fun build(): DescribeKeywordsResponse = DescribeKeywordsResponse(this)

        /**
         * Every member is optional, so there is nothing to fill, and it returns this so that build
         * can be chained.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
