package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of DescribeSpendLimits.
 */
class DescribeSpendLimitsRequest private constructor(builder: Builder) {
    /**
     * The maximum number of results to return per each request.
     */
    val maxResults: Int? = builder.maxResults

    /**
     * The token to be used for the next set of paginated results.
     */
    val nextToken: String? = builder.nextToken

    companion object {
        /**
         * Applies the block to a fresh Builder, then builds. Both paging members are optional and
         * unchecked.
         */
        operator fun invoke(block: Builder.() -> Unit): DescribeSpendLimitsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var maxResults: Int? = null
        var nextToken: String? = null

        internal fun build(): DescribeSpendLimitsRequest = DescribeSpendLimitsRequest(this)
    }
}
