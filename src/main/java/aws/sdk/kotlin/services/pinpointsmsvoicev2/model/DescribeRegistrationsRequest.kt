package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of DescribeRegistrations.
 */
class DescribeRegistrationsRequest private constructor(builder: Builder) {
    /**
     * Filters on the registrations described.
     */
    val filters: List<RegistrationFilter>? = builder.filters

    /**
     * The maximum number of results to return per page.
     */
    val maxResults: Int? = builder.maxResults

    /**
     * The token of the page to read.
     */
    val nextToken: String? = builder.nextToken

    /**
     * The identifiers of the registrations to describe.
     */
    val registrationIds: List<String>? = builder.registrationIds

    companion object {
        /**
         * Applies the block to a fresh Builder, then builds. filters, registrationIds, maxResults
         * and nextToken are all optional and unchecked.
         */
        operator fun invoke(block: Builder.() -> Unit): DescribeRegistrationsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var filters: List<RegistrationFilter>? = null
        var maxResults: Int? = null
        var nextToken: String? = null
        /**
         * This stays null unless set, and null is not turned into an empty list.
         */
        var registrationIds: List<String>? = null

        internal fun build(): DescribeRegistrationsRequest = DescribeRegistrationsRequest(this)
    }
}
