package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A filter on one attribute of notify configurations.
 */
class NotifyConfigurationFilter private constructor(builder: Builder) {
    /**
     * The name of the attribute to filter on.
     */
    val name: NotifyConfigurationFilterName = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * The values to match the attribute against.
     */
    val values: List<String> = requireNotNull(builder.values) { "A non-null value must be provided for values" }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): NotifyConfigurationFilter = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var name: NotifyConfigurationFilterName? = null
        var values: List<String>? = null

        /**
         * Throws IllegalArgumentException if name or values is null. There is no correctErrors
         * here, so the caller must set both; an empty values list is accepted.
         */
        internal fun build(): NotifyConfigurationFilter = NotifyConfigurationFilter(this)
    }
}
