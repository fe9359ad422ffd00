package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of DeleteEventDestination.
 */
class DeleteEventDestinationResponse private constructor(builder: Builder) {
    /**
     * The ARN of the configuration set.
     */
    val configurationSetArn: String? = builder.configurationSetArn

    /**
     * The name of the configuration set.
     */
    val configurationSetName: String? = builder.configurationSetName

    /**
     * The event destination that was deleted.
     */
    val eventDestination: EventDestination? = builder.eventDestination

    companion object {
        /**
         * Every field is nullable, so an empty block builds a response with all fields null.
         */
        operator fun invoke(block: Builder.() -> Unit): DeleteEventDestinationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var configurationSetArn: String? = null
        var configurationSetName: String? = null
        var eventDestination: EventDestination? = null

        internal fun build(): DeleteEventDestinationResponse = DeleteEventDestinationResponse(this)

        /**
         * No field is required, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
