package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of AssociateProtectConfiguration.
 */
class AssociateProtectConfigurationRequest private constructor(builder: Builder) {
    /**
     * The name or ARN of the configuration set.
     */
    val configurationSetName: String? = builder.configurationSetName

    /**
     * The ID or ARN of the protect configuration.
     */
    val protectConfigurationId: String? = builder.protectConfigurationId

    companion object {
        /**
         * Fields are copied when the block returns, so set them inside it.
         */
        operator fun invoke(block: Builder.() -> Unit): AssociateProtectConfigurationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var configurationSetName: String? = null
        var protectConfigurationId: String? = null

        /**
         * Both fields may be null here; build performs no check.
         */
        internal fun build(): AssociateProtectConfigurationRequest = AssociateProtectConfigurationRequest(this)
    }
}
