package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The output of CreateConfigurationSet.
 */
class CreateConfigurationSetResponse private constructor(builder: Builder) {
    /**
     * The ARN of the configuration set.
     */
    val configurationSetArn: String? = builder.configurationSetArn

    /**
     * The name of the configuration set.
     */
    val configurationSetName: String? = builder.configurationSetName

    /**
     * When the configuration set was created.
     */
    val createdTimestamp: Instant? = builder.createdTimestamp

    /**
     * The tags attached to the configuration set.
     */
    val tags: List<Tag>? = builder.tags

    companion object {
        /**
         * All fields are nullable, so building from an empty block succeeds.
         */
        operator fun invoke(block: Builder.() -> Unit): CreateConfigurationSetResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var configurationSetArn: String? = null
        var configurationSetName: String? = null
        var createdTimestamp: Instant? = null
        var tags: List<Tag>? = null

        internal fun build(): CreateConfigurationSetResponse = CreateConfigurationSetResponse(this)

        /**
         * With no required fields there is nothing to default, and the builder is returned
         * unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
