package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A request parameter does not meet the service's constraints.
 */
class ValidationException private constructor(builder: Builder) : PinpointSmsVoiceV2Exception(builder.message) {
    /**
     * The fields that failed validation.
     */
    val fields: List<ValidationExceptionField>? = builder.fields

    /**
     * The reason for the exception.
     */
    val reason: ValidationExceptionReason? = builder.reason

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ValidationException = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The message goes to the PinpointSmsVoiceV2Exception constructor; fields and reason are
         * kept only on this class.
         */
        var message: String? = null
        var fields: List<ValidationExceptionField>? = null
        var reason: ValidationExceptionReason? = null

        internal fun build(): ValidationException = ValidationException(this)

        /**
         * Nothing to fill because message, fields and reason are all nullable, so build() cannot
         * fail.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
