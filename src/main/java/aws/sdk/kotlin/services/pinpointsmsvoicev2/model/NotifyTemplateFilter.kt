package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A filter on one attribute of notify templates.
 */
class NotifyTemplateFilter private constructor(builder: Builder) {
    /**
     * The name of the attribute to filter on.
     */
    val name: NotifyTemplateFilterName = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * The values to match the attribute against.
     */
    val values: List<String> = requireNotNull(builder.values) { "A non-null value must be provided for values" }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): NotifyTemplateFilter = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var name: NotifyTemplateFilterName? = null
        var values: List<String>? = null

        /**
         * There is no correctErrors() here, so a null name or values makes build() throw
         * IllegalArgumentException. An empty values list is accepted.
         */
        internal fun build(): NotifyTemplateFilter = NotifyTemplateFilter(this)
    }
}
