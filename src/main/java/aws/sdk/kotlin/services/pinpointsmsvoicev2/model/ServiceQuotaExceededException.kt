/*
 * Error raised when a quota is exceeded; the builder's message goes to the base exception's
 * constructor, and the reason, which may be null, is kept on the instance.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request would exceed a service quota of the account.
 */
class ServiceQuotaExceededException private constructor(builder: Builder) : PinpointSmsVoiceV2Exception(builder.message) {
    /**
     * The reason for the exception.
     */
    val reason: ServiceQuotaExceededExceptionReason? = builder.reason

    companion object {
        /**
         * Fields left unset in the block stay null, since build reads the builder as it stands.
         */
        operator fun invoke(block: Builder.() -> Unit): ServiceQuotaExceededException = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var message: String? = null
        var reason: ServiceQuotaExceededExceptionReason? = null

        internal fun build(): ServiceQuotaExceededException = ServiceQuotaExceededException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
