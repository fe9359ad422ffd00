package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of DescribePhoneNumbers.
 */
class DescribePhoneNumbersRequest private constructor(builder: Builder) {
    /**
     * Filters to narrow the phone numbers described.
     */
    val filters: List<PhoneNumberFilter>? = builder.filters

    /**
     * The maximum number of results to return per each request.
     */
    val maxResults: Int? = builder.maxResults

    /**
     * The token to be used for the next set of paginated results.
     */
    val nextToken: String? = builder.nextToken

    /**
     * Whether to describe the account's own or shared phone numbers.
     */
    val owner: Owner? = builder.owner

    /**
     * The unique identifiers of the phone numbers to describe.
     */
    val phoneNumberIds: List<String>? = builder.phoneNumberIds

    companion object {
        /**
         * Applies the block to a fresh Builder, then builds. No member is validated here.
         */
        operator fun invoke(block: Builder.() -> Unit): DescribePhoneNumbersRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var filters: List<PhoneNumberFilter>? = null
        var maxResults: Int? = null
        var nextToken: String? = null
        var owner: Owner? = null
        /**
         * phoneNumberIds, filters and owner may all be set together, and build does not reject any
         * combination.
         */
        var phoneNumberIds: List<String>? = null

        internal fun build(): DescribePhoneNumbersRequest = DescribePhoneNumbersRequest(this)
    }
}
