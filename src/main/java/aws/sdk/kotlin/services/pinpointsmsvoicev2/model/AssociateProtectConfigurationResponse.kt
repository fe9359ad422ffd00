/*
 * Holds the four identifiers returned after a protect configuration is associated with a
 * configuration set, built through a DSL builder. Every property is non-null, and the constructor
 * checks each builder field with requireNotNull. So build throws IllegalArgumentException naming
 * the first missing field, unless correctErrors has filled the gaps first.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of AssociateProtectConfiguration.
 */
class AssociateProtectConfigurationResponse private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the configuration set.
     */
    val configurationSetArn: String = requireNotNull(builder.configurationSetArn) { "A non-null value must be provided for configurationSetArn" }

    /**
     * The name of the configuration set.
     */
    val configurationSetName: String = requireNotNull(builder.configurationSetName) { "A non-null value must be provided for configurationSetName" }

    /**
     * The Amazon Resource Name (ARN) of the protect configuration.
     */
    val protectConfigurationArn: String = requireNotNull(builder.protectConfigurationArn) { "A non-null value must be provided for protectConfigurationArn" }

    /**
     * The unique identifier of the protect configuration.
     */
    val protectConfigurationId: String = requireNotNull(builder.protectConfigurationId) { "A non-null value must be provided for protectConfigurationId" }

    companion object {
        /**
         * Runs the block on a fresh Builder and builds at once, so the block must set all four
         * fields or the call throws.
         */
        operator fun invoke(block: Builder.() -> Unit): AssociateProtectConfigurationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var configurationSetArn: String? = null
        var configurationSetName: String? = null
        var protectConfigurationArn: String? = null
        var protectConfigurationId: String? = null

        internal fun build(): AssociateProtectConfigurationResponse = AssociateProtectConfigurationResponse(this)

        /**
         * Replaces each null field with an empty string so build cannot fail. Fields already set
         * are left unchanged, and the builder itself is returned for chaining.
         */
        internal fun correctErrors(): Builder {
            if (configurationSetArn == null) configurationSetArn = ""
            if (configurationSetName == null) configurationSetName = ""
            if (protectConfigurationArn == null) protectConfigurationArn = ""
            if (protectConfigurationId == null) protectConfigurationId = ""
            return this
        }
    }
}
