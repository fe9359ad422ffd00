package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of DescribeOptOutLists.
 */
class DescribeOptOutListsResponse private constructor(builder: Builder) {
    /**
     * The token to be used for the next set of paginated results.
     */
    val nextToken: String? = builder.nextToken

    /**
     * The opt-out lists found.
     */
    val optOutLists: List<OptOutListInformation>? = builder.optOutLists

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DescribeOptOutListsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var nextToken: String? = null
        var optOutLists: List<OptOutListInformation>? = null

        internal fun build(): DescribeOptOutListsResponse = DescribeOptOutListsResponse(this)

        /**
         * Both members are optional, so nothing is filled, and a missing optOutLists stays null
         * rather than becoming an empty list.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
