package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of CreateConfigurationSet.
 */
class CreateConfigurationSetRequest private constructor(builder: Builder) {
    /**
     * Unique, case-sensitive identifier that ensures the request is idempotent; generated when not set.
     */
    val clientToken: String? = builder.clientToken

    /**
     * The name of the configuration set.
     */
    val configurationSetName: String? = builder.configurationSetName

    /**
     * Key and value pairs to attach to the new configuration set.
     */
    val tags: List<Tag>? = builder.tags

    companion object {
        /**
         * Every field is optional, so build() never throws and unset fields stay null.
         */
        operator fun invoke(block: Builder.() -> Unit): CreateConfigurationSetRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var clientToken: String? = null
        var configurationSetName: String? = null
        var tags: List<Tag>? = null

        /**
         * There is no correctErrors step here because the request has no required field to fill.
         */
        internal fun build(): CreateConfigurationSetRequest = CreateConfigurationSetRequest(this)
    }
}
