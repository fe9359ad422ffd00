/*
 * Holds the result of reading a protect configuration's country rule set. Its four required fields
 * are set through Builder and checked by build. correctErrors can first fill any field left null,
 * so a response with missing fields still builds.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of GetProtectConfigurationCountryRuleSet.
 */
class GetProtectConfigurationCountryRuleSetResponse private constructor(builder: Builder) {
    /**
     * The rule for each destination country, keyed by two-character ISO country code.
     */
    val countryRuleSet: Map<String, ProtectConfigurationCountryRuleSetInformation> = requireNotNull(builder.countryRuleSet) { "A non-null value must be provided for countryRuleSet" }

    /**
     * The capability the rule set applies to.
     */
    val numberCapability: NumberCapability = requireNotNull(builder.numberCapability) { "A non-null value must be provided for numberCapability" }

    /**
     * The Amazon Resource Name (ARN) of the protect configuration.
     */
    val protectConfigurationArn: String = requireNotNull(builder.protectConfigurationArn) { "A non-null value must be provided for protectConfigurationArn" }

    /**
     * The unique identifier of the protect configuration.
     */
    val protectConfigurationId: String = requireNotNull(builder.protectConfigurationId) { "A non-null value must be provided for protectConfigurationId" }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): GetProtectConfigurationCountryRuleSetResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * Builder fields are nullable so they can be set in any order. Any field still null when
         * build runs makes requireNotNull throw IllegalArgumentException.
         */
        var countryRuleSet: Map<String, ProtectConfigurationCountryRuleSetInformation>? = null
        var numberCapability: NumberCapability? = null
        var protectConfigurationArn: String? = null
        var protectConfigurationId: String? = null

        internal fun build(): GetProtectConfigurationCountryRuleSetResponse = GetProtectConfigurationCountryRuleSetResponse(this)

        /**
         * Fills each null field (empty map, empty strings, SdkUnknown capability) and returns the
         * same builder, so builder.correctErrors().build() passes every requireNotNull check. It
         * must run before build to have any effect.
         */
        internal fun correctErrors(): Builder {
            if (countryRuleSet == null) countryRuleSet = emptyMap()
            // A missing capability becomes SdkUnknown("no value provided"), not a named
            // capability, so code that matches on numberCapability should expect it.
            if (numberCapability == null) numberCapability = NumberCapability.SdkUnknown("no value provided")
            if (protectConfigurationArn == null) protectConfigurationArn = ""
            if (protectConfigurationId == null) protectConfigurationId = ""
            return this
        }
    }
}
