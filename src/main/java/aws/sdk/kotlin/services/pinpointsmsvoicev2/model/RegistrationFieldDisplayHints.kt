package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Text that an end user interface shows for a registration field.
 */
class RegistrationFieldDisplayHints private constructor(builder: Builder) {
    /**
     * This class holds no fields, so the block can set nothing and build() has no missing values
     * to fail on.
     */
    companion object {
        operator fun invoke(block: Builder.() -> Unit): RegistrationFieldDisplayHints = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        internal fun build(): RegistrationFieldDisplayHints = RegistrationFieldDisplayHints(this)
    }
}
