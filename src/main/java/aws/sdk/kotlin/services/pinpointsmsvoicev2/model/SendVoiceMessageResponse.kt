/*
 * Holds the optional message ID returned for a sent voice message, built only through the invoke
 * block because the constructor is private and build is internal.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of SendVoiceMessage.
 */
class SendVoiceMessageResponse private constructor(builder: Builder) {
    /**
     * The unique identifier of the message.
     */
    val messageId: String? = builder.messageId

    companion object {
        operator fun invoke(block: Builder.() -> Unit): SendVoiceMessageResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var messageId: String? = null

        internal fun build(): SendVoiceMessageResponse = SendVoiceMessageResponse(this)

        /**
         * Returns the builder unchanged, since messageId may stay null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
