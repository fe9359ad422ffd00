package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of DescribeRegistrations: one page of registrations.
 */
class DescribeRegistrationsResponse private constructor(builder: Builder) {
    /**
     * The token of the next page, if there is one.
     */
    val nextToken: String? = builder.nextToken

    /**
     * The registrations on this page.
     */
    val registrations: List<RegistrationInformation> = requireNotNull(builder.registrations) { "A non-null value must be provided for registrations" }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DescribeRegistrationsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var nextToken: String? = null
        var registrations: List<RegistrationInformation>? = null

        /**
         * Throws IllegalArgumentException if registrations is still null.
         */
        internal fun build(): DescribeRegistrationsResponse = DescribeRegistrationsResponse(this)

        /**
         * registrations is required, so a null list becomes emptyList() and build cannot throw.
         * nextToken stays optional and may remain null.
         */
        internal fun correctErrors(): Builder {
            if (registrations == null) registrations = emptyList()
            return this
        }
    }
}
