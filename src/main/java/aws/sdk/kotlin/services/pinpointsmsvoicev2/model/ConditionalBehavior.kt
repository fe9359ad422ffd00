package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * When a registration field is required, depending on the value of another field.
 */
class ConditionalBehavior private constructor(builder: Builder) {
    companion object {
        operator fun invoke(block: Builder.() -> Unit): ConditionalBehavior = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The class holds no fields, so every built instance carries the same information.
         */
        internal fun build(): ConditionalBehavior = ConditionalBehavior(this)
    }
}
