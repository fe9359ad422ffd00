/*
 * Carries the configuration set name or ARN for a delete call. Callers set it in the invoke block,
 * and build copies it into the read-only field.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of DeleteConfigurationSet.
 */
class DeleteConfigurationSetRequest private constructor(builder: Builder) {
    /**
     * The name or ARN of the configuration set.
     */
    val configurationSetName: String? = builder.configurationSetName

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteConfigurationSetRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * If unset, this stays null; build does not check it.
         */
        var configurationSetName: String? = null

        internal fun build(): DeleteConfigurationSetRequest = DeleteConfigurationSetRequest(this)
    }
}
