package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of DeleteProtectConfiguration.
 */
class DeleteProtectConfigurationRequest private constructor(builder: Builder) {
    /**
     * The ID or ARN of the protect configuration to delete.
     */
    val protectConfigurationId: String? = builder.protectConfigurationId

    companion object {
        /**
         * Applies the block to a fresh Builder, then builds. Outside this module it is the only
         * way to create an instance, because the constructor is private and build is internal.
         */
        operator fun invoke(block: Builder.() -> Unit): DeleteProtectConfigurationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * This stays null unless the block sets it, and build does not check it.
         */
        var protectConfigurationId: String? = null

        internal fun build(): DeleteProtectConfigurationRequest = DeleteProtectConfigurationRequest(this)
    }
}
