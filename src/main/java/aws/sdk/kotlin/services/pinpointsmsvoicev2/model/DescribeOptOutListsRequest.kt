package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of DescribeOptOutLists.
 */
class DescribeOptOutListsRequest private constructor(builder: Builder) {
    /**
     * The maximum number of results to return per call.
     */
    val maxResults: Int? = builder.maxResults

    /**
     * The token to be used for the next set of paginated results.
     */
    val nextToken: String? = builder.nextToken

    /**
     * The names or ARNs of the opt-out lists to describe.
     */
    val optOutListNames: List<String>? = builder.optOutListNames

    /**
     * Whether to list opt-out lists owned by this account or shared with it.
     */
    val owner: Owner? = builder.owner

    companion object {
        /**
         * Applies the block to a fresh Builder, then builds. Every member is optional and
         * unchecked.
         */
        operator fun invoke(block: Builder.() -> Unit): DescribeOptOutListsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * maxResults is not range-checked here.
         */
        var maxResults: Int? = null
        var nextToken: String? = null
        var optOutListNames: List<String>? = null
        /**
         * owner stays null unless it is set, because build adds no default.
         */
        var owner: Owner? = null

        internal fun build(): DescribeOptOutListsRequest = DescribeOptOutListsRequest(this)
    }
}
