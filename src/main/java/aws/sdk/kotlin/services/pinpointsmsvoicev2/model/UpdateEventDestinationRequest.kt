package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of UpdateEventDestination.
 */
class UpdateEventDestinationRequest private constructor(builder: Builder) {
    /**
     * Where to send events in CloudWatch Logs.
     */
    val cloudWatchLogsDestination: CloudWatchLogsDestination? = builder.cloudWatchLogsDestination

    /**
     * The name or ARN of the configuration set.
     */
    val configurationSetName: String? = builder.configurationSetName

    /**
     * Whether the event destination is enabled.
     */
    val enabled: Boolean? = builder.enabled

    /**
     * The name of the event destination.
     */
    val eventDestinationName: String? = builder.eventDestinationName

    /**
     * Where to send events in Kinesis Data Firehose.
     */
    val kinesisFirehoseDestination: KinesisFirehoseDestination? = builder.kinesisFirehoseDestination

    /**
     * The event types that are sent to the destination.
     */
    val matchingEventTypes: List<EventType>? = builder.matchingEventTypes

    /**
     * Where to send events in Amazon SNS.
     */
    val snsDestination: SnsDestination? = builder.snsDestination

    companion object {
        operator fun invoke(block: Builder.() -> Unit): UpdateEventDestinationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The three destination fields are independent. Setting one does not clear the others.
         */
        var cloudWatchLogsDestination: CloudWatchLogsDestination? = null
        var configurationSetName: String? = null
        var enabled: Boolean? = null
        var eventDestinationName: String? = null
        var kinesisFirehoseDestination: KinesisFirehoseDestination? = null
        /**
         * Kept as the same list instance the builder held. Null and an empty list remain different
         * values here.
         */
        var matchingEventTypes: List<EventType>? = null
        var snsDestination: SnsDestination? = null

        /**
         * All fields are optional and nothing is checked, so build() never throws. This class does
         * not require any destination to be set.
         */
        internal fun build(): UpdateEventDestinationRequest = UpdateEventDestinationRequest(this)
    }
}
