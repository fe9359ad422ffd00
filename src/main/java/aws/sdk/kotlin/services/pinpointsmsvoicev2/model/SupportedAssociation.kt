package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A resource type (and country) that a registration type can be associated with.
 */
class SupportedAssociation private constructor(builder: Builder) {
    /**
     * When the resource is associated with the registration.
     */
    val associationBehavior: RegistrationAssociationBehavior = requireNotNull(builder.associationBehavior) { "A non-null value must be provided for associationBehavior" }

    /**
     * What disassociating the resource does to the registration.
     */
    val disassociationBehavior: RegistrationDisassociationBehavior = requireNotNull(builder.disassociationBehavior) { "A non-null value must be provided for disassociationBehavior" }

    /**
     * The two-character code, in ISO 3166-1 alpha-2 format, of the country.
     */
    val isoCountryCode: String? = builder.isoCountryCode

    /**
     * The type of resource that can be associated.
     */
    val resourceType: String = requireNotNull(builder.resourceType) { "A non-null value must be provided for resourceType" }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): SupportedAssociation = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var associationBehavior: RegistrationAssociationBehavior? = null
        var disassociationBehavior: RegistrationDisassociationBehavior? = null
        var isoCountryCode: String? = null
        /**
         * A plain String, not the ResourceType sealed class, so its value is never checked against
         * the known resource names.
         */
        var resourceType: String? = null

        internal fun build(): SupportedAssociation = SupportedAssociation(this)

        /**
         * Three fields are required. Null enums get SdkUnknown("no value provided") and a null
         * resourceType gets an empty string, so build() succeeds. isoCountryCode is optional and
         * stays null.
         */
        internal fun correctErrors(): Builder {
            if (associationBehavior == null) associationBehavior = RegistrationAssociationBehavior.SdkUnknown("no value provided")
            if (disassociationBehavior == null) disassociationBehavior = RegistrationDisassociationBehavior.SdkUnknown("no value provided")
            if (resourceType == null) resourceType = ""
            return this
        }
    }
}
