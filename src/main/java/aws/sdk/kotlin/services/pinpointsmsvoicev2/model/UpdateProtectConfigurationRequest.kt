package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of UpdateProtectConfiguration.
 */
class UpdateProtectConfigurationRequest private constructor(builder: Builder) {
    /**
     * When true, the protect configuration can't be deleted.
     */
    val deletionProtectionEnabled: Boolean? = builder.deletionProtectionEnabled

    /**
     * The ID or ARN of the protect configuration to update.
     */
    val protectConfigurationId: String? = builder.protectConfigurationId

    companion object {
        /**
         * Both properties may stay null, so build() always succeeds. Nothing here checks that
         * protectConfigurationId is set.
         */
        operator fun invoke(block: Builder.() -> Unit): UpdateProtectConfigurationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * A null here leaves deletion protection unset, which is distinct from false.
         */
        var deletionProtectionEnabled: Boolean? = null
        var protectConfigurationId: String? = null

        internal fun build(): UpdateProtectConfigurationRequest = UpdateProtectConfigurationRequest(this)
    }
}
