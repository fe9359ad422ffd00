package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request was denied because the caller lacks access to the resource.
 */
class AccessDeniedException private constructor(builder: Builder) : PinpointSmsVoiceV2Exception(builder.message) {
    /**
     * The reason for the exception.
     */
    val reason: AccessDeniedExceptionReason? = builder.reason

    companion object {
        /**
         * The exception is built as soon as the block returns, so set message and reason inside
         * it.
         */
        operator fun invoke(block: Builder.() -> Unit): AccessDeniedException = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var message: String? = null
        var reason: AccessDeniedExceptionReason? = null

        internal fun build(): AccessDeniedException = AccessDeniedException(this)

        /**
         * No field is required, so there is nothing to fill in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
