/*
 * Has no fields and its builder accepts no settings, so invoke with any block returns an empty
 * instance compared by identity.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Validation rules for a field answered with text.
 */
class TextValidation private constructor(builder: Builder) {
    companion object {
        operator fun invoke(block: Builder.() -> Unit): TextValidation = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        internal fun build(): TextValidation = TextValidation(this)
    }
}
