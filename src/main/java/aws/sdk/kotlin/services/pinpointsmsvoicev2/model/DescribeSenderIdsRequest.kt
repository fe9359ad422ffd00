package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of DescribeSenderIds.
 */
class DescribeSenderIdsRequest private constructor(builder: Builder) {
    /**
     * Filters to narrow the sender IDs described.
     */
    val filters: List<SenderIdFilter>? = builder.filters

    /**
     * The maximum number of results to return per each request.
     */
    val maxResults: Int? = builder.maxResults

    /**
     * The token to be used for the next set of paginated results.
     */
    val nextToken: String? = builder.nextToken

    /**
     * The sender IDs, each with its country, to describe.
     */
    val senderIds: List<SenderIdAndCountry>? = builder.senderIds

    companion object {
        /**
         * Applies the block to a fresh Builder, then builds. No member is checked, so senderIds
         * may be null or empty.
         */
        operator fun invoke(block: Builder.() -> Unit): DescribeSenderIdsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var filters: List<SenderIdFilter>? = null
        var maxResults: Int? = null
        var nextToken: String? = null
        /**
         * Each entry pairs a sender ID with its country, and build does not check the pairs.
         */
        var senderIds: List<SenderIdAndCountry>? = null

        internal fun build(): DescribeSenderIdsRequest = DescribeSenderIdsRequest(this)
    }
}
