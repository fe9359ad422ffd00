package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The output of DeleteConfigurationSet: the configuration set that was deleted.
 */
class DeleteConfigurationSetResponse private constructor(builder: Builder) {
    /**
     * The ARN of the configuration set.
     */
    val configurationSetArn: String? = builder.configurationSetArn

    /**
     * The name of the configuration set.
     */
    val configurationSetName: String? = builder.configurationSetName

    /**
     * When the deleted configuration set was created.
     */
    val createdTimestamp: Instant? = builder.createdTimestamp

    /**
     * The default message type of the deleted configuration set.
     */
    val defaultMessageType: MessageType? = builder.defaultMessageType

    /**
     * The default sender ID of the deleted configuration set.
     */
    val defaultSenderId: String? = builder.defaultSenderId

    /**
     * The event destinations of the deleted configuration set.
     */
    val eventDestinations: List<EventDestination>? = builder.eventDestinations

    companion object {
        /**
         * Every field is nullable, so any subset can be set and build() never throws.
         */
        operator fun invoke(block: Builder.() -> Unit): DeleteConfigurationSetResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var configurationSetArn: String? = null
        var configurationSetName: String? = null
        var createdTimestamp: Instant? = null
        var defaultMessageType: MessageType? = null
        var defaultSenderId: String? = null
        /**
         * A null list means the field was never set on the builder, which is distinct from an
         * empty list.
         */
        var eventDestinations: List<EventDestination>? = null

        internal fun build(): DeleteConfigurationSetResponse = DeleteConfigurationSetResponse(this)

        /**
         * No field is required, so nothing is defaulted and the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
