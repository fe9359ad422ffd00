package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Text that an end user interface shows for a registration type.
 */
class RegistrationTypeDisplayHints private constructor(builder: Builder) {
    /**
     * A link to documentation about the registration type.
     */
    val documentationLink: String? = builder.documentationLink

    /**
     * The title of the documentation link.
     */
    val documentationTitle: String? = builder.documentationTitle

    /**
     * A full description of the registration type.
     */
    val longDescription: String? = builder.longDescription

    /**
     * A short description of the registration type.
     */
    val shortDescription: String? = builder.shortDescription

    /**
     * The title of the registration type.
     */
    val title: String = requireNotNull(builder.title) { "A non-null value must be provided for title" }

    /**
     * Only title is required; leaving it null makes build() throw IllegalArgumentException. The
     * four description and link fields may stay null.
     */
    companion object {
        operator fun invoke(block: Builder.() -> Unit): RegistrationTypeDisplayHints = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var documentationLink: String? = null
        var documentationTitle: String? = null
        var longDescription: String? = null
        var shortDescription: String? = null
        var title: String? = null

        internal fun build(): RegistrationTypeDisplayHints = RegistrationTypeDisplayHints(this)

        /**
         * Sets a missing title to an empty string so build() succeeds. RegistrationTypeDefinition
         * relies on this for its placeholder hints.
         */
        internal fun correctErrors(): Builder {
            if (title == null) title = ""
            return this
        }
    }
}
