package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about a supported registration type.
 */
class RegistrationTypeDefinition private constructor(builder: Builder) {
    /**
     * How the registration type is shown to an end user.
     */
    val displayHints: RegistrationTypeDisplayHints = requireNotNull(builder.displayHints) { "A non-null value must be provided for displayHints" }

    /**
     * The type of registration form.
     */
    val registrationType: String = requireNotNull(builder.registrationType) { "A non-null value must be provided for registrationType" }

    /**
     * The resource types and countries that the registration type can be associated with.
     */
    val supportedAssociations: List<SupportedAssociation>? = builder.supportedAssociations

    /**
     * displayHints and registrationType are required. A null in either makes build() throw
     * IllegalArgumentException.
     */
    companion object {
        operator fun invoke(block: Builder.() -> Unit): RegistrationTypeDefinition = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var displayHints: RegistrationTypeDisplayHints? = null
        var registrationType: String? = null
        var supportedAssociations: List<SupportedAssociation>? = null

        internal fun build(): RegistrationTypeDefinition = RegistrationTypeDefinition(this)

        /**
         * Placeholders for missing required fields so build() succeeds. supportedAssociations
         * stays null.
         */
        internal fun correctErrors(): Builder {
            // Builds the nested hints through their own correctErrors, which gives them an empty
            // title. Calling build() directly would throw on the null title.
            if (displayHints == null) displayHints = RegistrationTypeDisplayHints.Builder().correctErrors().build()
            if (registrationType == null) registrationType = ""
            return this
        }
    }
}
