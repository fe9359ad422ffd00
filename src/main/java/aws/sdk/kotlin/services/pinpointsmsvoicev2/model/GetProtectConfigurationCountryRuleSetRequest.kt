package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of GetProtectConfigurationCountryRuleSet.
 */
class GetProtectConfigurationCountryRuleSetRequest private constructor(builder: Builder) {
    /**
     * The capability (SMS, VOICE, MMS...) whose country rule set is read.
     */
    val numberCapability: NumberCapability? = builder.numberCapability

    /**
     * The ID or ARN of the protect configuration.
     */
    val protectConfigurationId: String? = builder.protectConfigurationId

    /**
     * Both fields are nullable and build() checks neither, so a request can be built with no
     * protect configuration or capability set.
     */
    companion object {
        operator fun invoke(block: Builder.() -> Unit): GetProtectConfigurationCountryRuleSetRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var numberCapability: NumberCapability? = null
        var protectConfigurationId: String? = null

        internal fun build(): GetProtectConfigurationCountryRuleSetRequest = GetProtectConfigurationCountryRuleSetRequest(this)
    }
}
