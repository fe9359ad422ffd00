package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Validation rules for a field answered from a list of options.
 */
class SelectValidation private constructor(builder: Builder) {
    companion object {
        operator fun invoke(block: Builder.() -> Unit): SelectValidation = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * There are no properties, so every instance carries the same content. Equality is still
         * by reference, because this is not a data class.
         */
        internal fun build(): SelectValidation = SelectValidation(this)
    }
}
