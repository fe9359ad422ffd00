package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of DescribeSpendLimits: one page of spend limits.
 */
class DescribeSpendLimitsResponse private constructor(builder: Builder) {
    /**
     * The token to be used for the next set of paginated results.
     */
    val nextToken: String? = builder.nextToken

    /**
     * The spend limits of this page.
     */
    val spendLimits: List<SpendLimit>? = builder.spendLimits

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DescribeSpendLimitsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var nextToken: String? = null
        var spendLimits: List<SpendLimit>? = null

        internal fun build(): DescribeSpendLimitsResponse = DescribeSpendLimitsResponse(this)

        /**
         * There are no required members, so the builder is returned unchanged and build cannot
         * throw. spendLimits stays null when absent.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
