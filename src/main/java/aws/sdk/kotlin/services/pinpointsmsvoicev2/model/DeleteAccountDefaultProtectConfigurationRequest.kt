/*
 * Builds an empty request object, since the operation takes no input fields.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of DeleteAccountDefaultProtectConfiguration, which has no members.
 */
class DeleteAccountDefaultProtectConfigurationRequest private constructor(builder: Builder) {
    companion object {
        /**
         * The block still runs, but the Builder has no properties for it to set.
         */
        operator fun invoke(block: Builder.() -> Unit): DeleteAccountDefaultProtectConfigurationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        internal fun build(): DeleteAccountDefaultProtectConfigurationRequest = DeleteAccountDefaultProtectConfigurationRequest(this)
    }
}
