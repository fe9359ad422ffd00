package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of DescribeRegistrationTypeDefinitions.
 */
class DescribeRegistrationTypeDefinitionsRequest private constructor(builder: Builder) {
    /**
     * Filters on the registration type definitions described.
     */
    val filters: List<RegistrationTypeFilter>? = builder.filters

    /**
     * The maximum number of results to return per page.
     */
    val maxResults: Int? = builder.maxResults

    /**
     * The token of the page to read.
     */
    val nextToken: String? = builder.nextToken

    /**
     * The registration types to describe.
     */
    val registrationTypes: List<String>? = builder.registrationTypes

    companion object {
        /**
         * Applies the block to a fresh Builder, then builds. All four members are optional and
         * none is checked, so an instance built with an empty block has every member null.
         */
        operator fun invoke(block: Builder.() -> Unit): DescribeRegistrationTypeDefinitionsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var filters: List<RegistrationTypeFilter>? = null
        var maxResults: Int? = null
        var nextToken: String? = null
        var registrationTypes: List<String>? = null

        internal fun build(): DescribeRegistrationTypeDefinitionsRequest = DescribeRegistrationTypeDefinitionsRequest(this)
    }
}
