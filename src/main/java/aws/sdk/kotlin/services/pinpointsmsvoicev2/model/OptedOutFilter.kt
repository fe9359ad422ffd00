package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A filter for DescribeOptedOutNumbers: a field name and the values to match.
 */
class OptedOutFilter private constructor(builder: Builder) {
    /**
     * The field to filter on.
     */
    val name: OptedOutFilterName = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * The values to match.
     */
    val values: List<String> = requireNotNull(builder.values) { "A non-null value must be provided for values" }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): OptedOutFilter = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var name: OptedOutFilterName? = null
        var values: List<String>? = null

        /**
         * Both name and values are required and there is no correctErrors() fallback, so leaving
         * either null makes build() throw IllegalArgumentException.
         */
        internal fun build(): OptedOutFilter = OptedOutFilter(this)
    }
}
