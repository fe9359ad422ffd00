/*
 * Holds the result of an event-destination update as an immutable object whose three nullable
 * fields are copied from a mutable Builder; callers fill the Builder inside the companion's invoke
 * block, which then calls build.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of UpdateEventDestination.
 */
class UpdateEventDestinationResponse private constructor(builder: Builder) {
    /**
     * The ARN of the configuration set.
     */
    val configurationSetArn: String? = builder.configurationSetArn

    /**
     * The name of the configuration set.
     */
    val configurationSetName: String? = builder.configurationSetName

    /**
     * The updated event destination.
     */
    val eventDestination: EventDestination? = builder.eventDestination

    companion object {
        operator fun invoke(block: Builder.() -> Unit): UpdateEventDestinationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var configurationSetArn: String? = null
        var configurationSetName: String? = null
        var eventDestination: EventDestination? = null

        internal fun build(): UpdateEventDestinationResponse = UpdateEventDestinationResponse(this)

        /**
         * Returns the same Builder unchanged, because every field here is nullable and build needs
         * no placeholder values to succeed.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
