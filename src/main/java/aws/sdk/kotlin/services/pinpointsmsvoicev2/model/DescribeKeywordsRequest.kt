package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of DescribeKeywords.
 */
class DescribeKeywordsRequest private constructor(builder: Builder) {
    /**
     * Filters to apply to the results.
     */
    val filters: List<KeywordFilter>? = builder.filters

    /**
     * The keywords to describe.
     */
    val keywords: List<String>? = builder.keywords

    /**
     * The maximum number of results to return per call.
     */
    val maxResults: Int? = builder.maxResults

    /**
     * The token to be used for the next set of paginated results.
     */
    val nextToken: String? = builder.nextToken

    /**
     * The origination identity (phone number, pool or their ID or ARN) whose keywords are read.
     */
    val originationIdentity: String? = builder.originationIdentity

    companion object {
        /**
         * Applies the block to a fresh Builder, then builds. No member is checked, so every one
         * may be null.
         */
        operator fun invoke(block: Builder.() -> Unit): DescribeKeywordsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var filters: List<KeywordFilter>? = null
        var keywords: List<String>? = null
        var maxResults: Int? = null
        var nextToken: String? = null
        /**
         * Nothing here checks that keywords, filters and originationIdentity agree, and build
         * accepts any combination.
         */
        var originationIdentity: String? = null

        internal fun build(): DescribeKeywordsRequest = DescribeKeywordsRequest(this)
    }
}
