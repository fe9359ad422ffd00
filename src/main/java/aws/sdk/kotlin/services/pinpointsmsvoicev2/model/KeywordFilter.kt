package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A filter for DescribeKeywords: a field name and the values to match.
 */
class KeywordFilter private constructor(builder: Builder) {
    /**
     * The field to filter on.
     */
    val name: KeywordFilterName = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * The values to match.
     */
    val values: List<String> = requireNotNull(builder.values) { "A non-null value must be provided for values" }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): KeywordFilter = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var name: KeywordFilterName? = null
        var values: List<String>? = null

        /**
         * Throws IllegalArgumentException unless both name and values are set. There is no
         * correctErrors here, so a missing field is never defaulted; an empty values list passes.
         */
        internal fun build(): KeywordFilter = KeywordFilter(this)
    }
}
