package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of DescribeVerifiedDestinationNumbers: one page of verified destination numbers.
 */
class DescribeVerifiedDestinationNumbersResponse private constructor(builder: Builder) {
    /**
     * The token to be used for the next set of paginated results.
     */
    val nextToken: String? = builder.nextToken

    /**
     * The verified destination numbers of this page.
     */
    val verifiedDestinationNumbers: List<VerifiedDestinationNumberInformation> = requireNotNull(builder.verifiedDestinationNumbers) { "A non-null value must be provided for verifiedDestinationNumbers" }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DescribeVerifiedDestinationNumbersResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var nextToken: String? = null
        var verifiedDestinationNumbers: List<VerifiedDestinationNumberInformation>? = null

        /**
         * Throws IllegalArgumentException if verifiedDestinationNumbers is still null; nextToken
         * may stay null.
         */
        internal fun build(): DescribeVerifiedDestinationNumbersResponse = DescribeVerifiedDestinationNumbersResponse(this)

        /**
         * Replaces a missing page with an empty list so that build() passes its requireNotNull
         * check; nextToken is left as it is.
         */
        internal fun correctErrors(): Builder {
            if (verifiedDestinationNumbers == null) verifiedDestinationNumbers = emptyList()
            return this
        }
    }
}
