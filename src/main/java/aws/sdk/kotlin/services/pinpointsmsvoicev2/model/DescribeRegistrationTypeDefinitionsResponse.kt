package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of DescribeRegistrationTypeDefinitions: one page of definitions.
 */
class DescribeRegistrationTypeDefinitionsResponse private constructor(builder: Builder) {
    /**
     * The token of the next page, if there is one.
     */
    val nextToken: String? = builder.nextToken

    /**
     * The registration type definitions on this page.
     */
    val registrationTypeDefinitions: List<RegistrationTypeDefinition> = requireNotNull(builder.registrationTypeDefinitions) { "A non-null value must be provided for registrationTypeDefinitions" }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DescribeRegistrationTypeDefinitionsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var nextToken: String? = null
        var registrationTypeDefinitions: List<RegistrationTypeDefinition>? = null

        /**
         * Throws IllegalArgumentException while registrationTypeDefinitions is null.
         */
        internal fun build(): DescribeRegistrationTypeDefinitionsResponse = DescribeRegistrationTypeDefinitionsResponse(this)

        /**
         * registrationTypeDefinitions is required, so a null list becomes emptyList() and build no
         * longer throws. A list that is already set is kept, even an empty one.
         */
        internal fun correctErrors(): Builder {
            if (registrationTypeDefinitions == null) registrationTypeDefinitions = emptyList()
            return this
        }
    }
}
