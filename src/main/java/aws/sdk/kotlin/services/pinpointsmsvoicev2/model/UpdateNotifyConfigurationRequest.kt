package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of UpdateNotifyConfiguration.
 */
class UpdateNotifyConfigurationRequest private constructor(builder: Builder) {
    /**
     * The identifier or ARN of the notify configuration to update.
     */
    val notifyConfigurationId: String? = builder.notifyConfigurationId

    /**
     * The identifier of the default template used for notifications.
     */
    val defaultTemplateId: String? = builder.defaultTemplateId

    /**
     * Whether deletion protection is enabled.
     */
    val deletionProtectionEnabled: Boolean? = builder.deletionProtectionEnabled

    /**
     * Communication channels enabled for the configuration.
     */
    val enabledChannels: List<NumberCapability>? = builder.enabledChannels

    /**
     * Country codes where notifications are enabled.
     */
    val enabledCountries: List<String>? = builder.enabledCountries

    /**
     * The identifier of the pool to associate with the configuration.
     */
    val poolId: String? = builder.poolId

    companion object {
        /**
         * Runs the block on a fresh Builder and builds it. Every property may stay null, so this
         * never throws, even without notifyConfigurationId.
         */
        operator fun invoke(block: Builder.() -> Unit): UpdateNotifyConfigurationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var notifyConfigurationId: String? = null
        var defaultTemplateId: String? = null
        /**
         * A null Boolean leaves the setting unset, which is distinct from false.
         */
        var deletionProtectionEnabled: Boolean? = null
        var enabledChannels: List<NumberCapability>? = null
        /**
         * A null list and an empty list are different values; build() keeps whichever was
         * assigned.
         */
        var enabledCountries: List<String>? = null
        var poolId: String? = null

        internal fun build(): UpdateNotifyConfigurationRequest = UpdateNotifyConfigurationRequest(this)
    }
}
