package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A resource associated with a registration.
 */
class RegistrationAssociationMetadata private constructor(builder: Builder) {
    /**
     * The two-character code, in ISO 3166-1 alpha-2 format, of the country.
     */
    val isoCountryCode: String? = builder.isoCountryCode

    /**
     * The phone number of the resource, when it has one.
     */
    val phoneNumber: String? = builder.phoneNumber

    /**
     * The Amazon Resource Name (ARN) of the resource.
     */
    val resourceArn: String = requireNotNull(builder.resourceArn) { "A non-null value must be provided for resourceArn" }

    /**
     * The unique identifier of the resource.
     */
    val resourceId: String = requireNotNull(builder.resourceId) { "A non-null value must be provided for resourceId" }

    /**
     * The type of the resource.
     */
    val resourceType: String = requireNotNull(builder.resourceType) { "A non-null value must be provided for resourceType" }

    /**
     * Entry point for the builder DSL: runs block on a new Builder, then builds. Throws
     * IllegalArgumentException if resourceArn, resourceId or resourceType is left null.
     */
    companion object {
        operator fun invoke(block: Builder.() -> Unit): RegistrationAssociationMetadata = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var isoCountryCode: String? = null
        var phoneNumber: String? = null
        var resourceArn: String? = null
        var resourceId: String? = null
        var resourceType: String? = null

        internal fun build(): RegistrationAssociationMetadata = RegistrationAssociationMetadata(this)

        /**
         * Fills each missing required field with an empty string so build() succeeds. Fields
         * already set are kept, and isoCountryCode and phoneNumber stay null.
         */
        internal fun correctErrors(): Builder {
            if (resourceArn == null) resourceArn = ""
            if (resourceId == null) resourceId = ""
            if (resourceType == null) resourceType = ""
            return this
        }
    }
}
