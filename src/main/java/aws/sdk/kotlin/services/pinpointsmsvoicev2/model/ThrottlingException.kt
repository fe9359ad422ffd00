/*
 * Error with only a message, passed to the base exception's constructor; the builder holds nothing
 * else, so correctErrors returns it unchanged and an unset message stays null.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request was throttled; it can be retried later.
 */
class ThrottlingException private constructor(builder: Builder) : PinpointSmsVoiceV2Exception(builder.message) {
    companion object {
        operator fun invoke(block: Builder.() -> Unit): ThrottlingException = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var message: String? = null

        internal fun build(): ThrottlingException = ThrottlingException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
