package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of DeleteProtectConfigurationRuleSetNumberOverride.
 */
class DeleteProtectConfigurationRuleSetNumberOverrideRequest private constructor(builder: Builder) {
    /**
     * The destination phone number, in E.164 format, whose override is deleted.
     */
    val destinationPhoneNumber: String? = builder.destinationPhoneNumber

    /**
     * The ID or ARN of the protect configuration.
     */
    val protectConfigurationId: String? = builder.protectConfigurationId

    companion object {
        /**
         * Applies the block to a fresh Builder, then builds. Neither member is checked, so either
         * may stay null.
         */
        operator fun invoke(block: Builder.() -> Unit): DeleteProtectConfigurationRuleSetNumberOverrideRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * Both members stay null unless the block sets them.
         */
        var destinationPhoneNumber: String? = null
        var protectConfigurationId: String? = null

        internal fun build(): DeleteProtectConfigurationRuleSetNumberOverrideRequest = DeleteProtectConfigurationRuleSetNumberOverrideRequest(this)
    }
}
