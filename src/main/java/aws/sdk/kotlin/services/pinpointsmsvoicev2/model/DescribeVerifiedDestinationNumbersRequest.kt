package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of DescribeVerifiedDestinationNumbers.
 */
class DescribeVerifiedDestinationNumbersRequest private constructor(builder: Builder) {
    /**
     * The verified destination phone numbers to describe.
     */
    val destinationPhoneNumbers: List<String>? = builder.destinationPhoneNumbers

    /**
     * Filters to narrow the verified destination numbers described.
     */
    val filters: List<VerifiedDestinationNumberFilter>? = builder.filters

    /**
     * The maximum number of results to return per each request.
     */
    val maxResults: Int? = builder.maxResults

    /**
     * The token to be used for the next set of paginated results.
     */
    val nextToken: String? = builder.nextToken

    /**
     * The unique identifiers of the verified destination numbers to describe.
     */
    val verifiedDestinationNumberIds: List<String>? = builder.verifiedDestinationNumberIds

    /**
     * Builds a request from a DSL block, for example DescribeVerifiedDestinationNumbersRequest {
     * maxResults = 10 }. Every field is optional, so an empty block yields a request with all five
     * fields null.
     */
    companion object {
        operator fun invoke(block: Builder.() -> Unit): DescribeVerifiedDestinationNumbersRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var destinationPhoneNumbers: List<String>? = null
        var filters: List<VerifiedDestinationNumberFilter>? = null
        var maxResults: Int? = null
        var nextToken: String? = null
        var verifiedDestinationNumberIds: List<String>? = null

        /**
         * Copies the builder's current values and checks none of them, so an unset field stays
         * null.
         */
        internal fun build(): DescribeVerifiedDestinationNumbersRequest = DescribeVerifiedDestinationNumbersRequest(this)
    }
}
