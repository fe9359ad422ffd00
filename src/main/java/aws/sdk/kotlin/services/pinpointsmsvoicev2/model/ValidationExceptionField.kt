package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A field that failed validation, with the reason it failed.
 */
class ValidationExceptionField private constructor(builder: Builder) {
    /**
     * The name of the field.
     */
    val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * The message describing why the field failed validation.
     */
    val message: String = requireNotNull(builder.message) { "A non-null value must be provided for message" }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ValidationExceptionField = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var name: String? = null
        var message: String? = null

        /**
         * Throws IllegalArgumentException if name or message is null.
         */
        internal fun build(): ValidationExceptionField = ValidationExceptionField(this)

        /**
         * Sets a null name or message to an empty string so build() succeeds. A filled field then
         * looks the same as an empty string that was actually received.
         */
        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            if (message == null) message = ""
            return this
        }
    }
}
