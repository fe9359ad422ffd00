package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of DeleteAccountDefaultProtectConfiguration.
 */
class DeleteAccountDefaultProtectConfigurationResponse private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the protect configuration that was the account default.
     */
    val defaultProtectConfigurationArn: String = requireNotNull(builder.defaultProtectConfigurationArn) { "A non-null value must be provided for defaultProtectConfigurationArn" }

    /**
     * The unique identifier of the protect configuration that was the account default.
     */
    val defaultProtectConfigurationId: String = requireNotNull(builder.defaultProtectConfigurationId) { "A non-null value must be provided for defaultProtectConfigurationId" }

    companion object {
        /**
         * Both fields are required, so build() throws IllegalArgumentException if either the ARN
         * or the ID is still null.
         */
        operator fun invoke(block: Builder.() -> Unit): DeleteAccountDefaultProtectConfigurationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var defaultProtectConfigurationArn: String? = null
        var defaultProtectConfigurationId: String? = null

        internal fun build(): DeleteAccountDefaultProtectConfigurationResponse = DeleteAccountDefaultProtectConfigurationResponse(this)

        /**
         * Replaces a null ARN or ID with a placeholder so that build() succeeds. A value already
         * set is left alone.
         */
        internal fun correctErrors(): Builder {
            if (defaultProtectConfigurationArn == null) defaultProtectConfigurationArn = ""
            if (defaultProtectConfigurationId == null) defaultProtectConfigurationId = ""
            return this
        }
    }
}
