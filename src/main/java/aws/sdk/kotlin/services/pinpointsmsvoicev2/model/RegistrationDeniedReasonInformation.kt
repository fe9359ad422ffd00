package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Why a registration version was denied.
 */
class RegistrationDeniedReasonInformation private constructor(builder: Builder) {
    /**
     * A link to documentation about the reason.
     */
    val documentationLink: String? = builder.documentationLink

    /**
     * The title of the documentation link.
     */
    val documentationTitle: String? = builder.documentationTitle

    /**
     * A full description of the reason.
     */
    val longDescription: String? = builder.longDescription

    /**
     * The reason the registration was denied.
     */
    val reason: String = requireNotNull(builder.reason) { "A non-null value must be provided for reason" }

    /**
     * A short description of the reason.
     */
    val shortDescription: String = requireNotNull(builder.shortDescription) { "A non-null value must be provided for shortDescription" }

    /**
     * Builds from the DSL block. reason and shortDescription are required, and a null in either
     * throws IllegalArgumentException.
     */
    companion object {
        operator fun invoke(block: Builder.() -> Unit): RegistrationDeniedReasonInformation = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var documentationLink: String? = null
        var documentationTitle: String? = null
        var longDescription: String? = null
        var reason: String? = null
        var shortDescription: String? = null

        internal fun build(): RegistrationDeniedReasonInformation = RegistrationDeniedReasonInformation(this)

        /**
         * Empty strings stand in for a missing reason or shortDescription so build() succeeds. The
         * documentation fields and longDescription stay null.
         */
        internal fun correctErrors(): Builder {
            if (reason == null) reason = ""
            if (shortDescription == null) shortDescription = ""
            return this
        }
    }
}
