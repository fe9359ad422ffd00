package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of DescribeOptedOutNumbers.
 */
class DescribeOptedOutNumbersRequest private constructor(builder: Builder) {
    /**
     * Filters to apply to the results.
     */
    val filters: List<OptedOutFilter>? = builder.filters

    /**
     * The maximum number of results to return per call.
     */
    val maxResults: Int? = builder.maxResults

    /**
     * The token to be used for the next set of paginated results.
     */
    val nextToken: String? = builder.nextToken

    /**
     * The name or ARN of the opt-out list to read.
     */
    val optOutListName: String? = builder.optOutListName

    /**
     * The phone numbers, in E.164 format, to describe.
     */
    val optedOutNumbers: List<String>? = builder.optedOutNumbers

    companion object {
        /**
         * Applies the block to a fresh Builder, then builds. No member is validated, including the
         * E.164 format of optedOutNumbers.
         */
        operator fun invoke(block: Builder.() -> Unit): DescribeOptedOutNumbersRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var filters: List<OptedOutFilter>? = null
        var maxResults: Int? = null
        var nextToken: String? = null
        var optOutListName: String? = null
        /**
         * Numbers are kept exactly as given, because build neither checks nor normalizes their
         * format.
         */
        var optedOutNumbers: List<String>? = null

        internal fun build(): DescribeOptedOutNumbersRequest = DescribeOptedOutNumbersRequest(this)
    }
}
