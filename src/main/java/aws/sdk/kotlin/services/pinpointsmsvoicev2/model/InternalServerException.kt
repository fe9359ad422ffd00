package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The service failed to handle the request; it can be retried.
 */
class InternalServerException private constructor(builder: Builder) : PinpointSmsVoiceV2Exception(builder.message) {
    /**
     * The unique identifier of the request.
     */
    val requestId: String? = builder.requestId

    companion object {
        operator fun invoke(block: Builder.() -> Unit): InternalServerException = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var message: String? = null
        var requestId: String? = null

        /**
         * message is passed to the PinpointSmsVoiceV2Exception constructor and may be null;
         * requestId is kept on this class.
         */
        internal fun build(): InternalServerException = InternalServerException(this)

        /**
         * Has no required field to default, so it returns the builder unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
