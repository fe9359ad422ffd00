package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A key and value pair that labels a resource.
 */
class Tag private constructor(builder: Builder) {
    /**
     * The key of the tag.
     */
    val key: String = requireNotNull(builder.key) { "A non-null value must be provided for key" }

    /**
     * The value of the tag.
     */
    val value: String = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): Tag = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var key: String? = null
        var value: String? = null

        internal fun build(): Tag = Tag(this)

        internal fun correctErrors(): Builder {
            // Both key and value are required. Nulls become empty strings so build() succeeds,
            // which makes an unset tag look like one with empty text.
            if (key == null) key = ""
            if (value == null) value = ""
            return this
        }
    }
}
