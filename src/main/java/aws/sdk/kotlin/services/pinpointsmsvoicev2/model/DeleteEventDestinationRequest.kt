package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of DeleteEventDestination.
 */
class DeleteEventDestinationRequest private constructor(builder: Builder) {
    /**
     * The name or ARN of the configuration set.
     */
    val configurationSetName: String? = builder.configurationSetName

    /**
     * The name of the event destination.
     */
    val eventDestinationName: String? = builder.eventDestinationName

    companion object {
        /**
         * Both names are optional at build time, and build() accepts either or both left null.
         */
        operator fun invoke(block: Builder.() -> Unit): DeleteEventDestinationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var configurationSetName: String? = null
        var eventDestinationName: String? = null

        internal fun build(): DeleteEventDestinationRequest = DeleteEventDestinationRequest(this)
    }
}
