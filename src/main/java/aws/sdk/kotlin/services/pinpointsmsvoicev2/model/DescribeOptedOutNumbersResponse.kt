package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of DescribeOptedOutNumbers.
 */
class DescribeOptedOutNumbersResponse private constructor(builder: Builder) {
    /**
     * The token to be used for the next set of paginated results.
     */
    val nextToken: String? = builder.nextToken

    /**
     * The Amazon Resource Name (ARN) of the opt-out list.
     */
    val optOutListArn: String? = builder.optOutListArn

    /**
     * The name of the opt-out list.
     */
    val optOutListName: String? = builder.optOutListName

    /**
     * The opted-out phone numbers found.
     */
    val optedOutNumbers: List<OptedOutNumberInformation>? = builder.optedOutNumbers

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DescribeOptedOutNumbersResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var nextToken: String? = null
        var optOutListArn: String? = null
        var optOutListName: String? = null
        var optedOutNumbers: List<OptedOutNumberInformation>? = null

        internal fun build(): DescribeOptedOutNumbersResponse = DescribeOptedOutNumbersResponse(this)

        /**
         * All four members are optional, so nothing is filled and build cannot fail.
         * optedOutNumbers stays null when absent, where the registration responses fill an empty
         * list.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
