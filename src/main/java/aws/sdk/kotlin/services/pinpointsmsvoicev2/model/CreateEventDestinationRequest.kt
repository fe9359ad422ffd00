package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of CreateEventDestination.
 */
class CreateEventDestinationRequest private constructor(builder: Builder) {
    /**
     * Unique, case-sensitive identifier that ensures the request is idempotent; generated when not set.
     */
    val clientToken: String? = builder.clientToken

    /**
     * Where to send events in CloudWatch Logs.
     */
    val cloudWatchLogsDestination: CloudWatchLogsDestination? = builder.cloudWatchLogsDestination

    /**
     * The name or ARN of the configuration set.
     */
    val configurationSetName: String? = builder.configurationSetName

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
        /**
         * No field is checked. The three destination fields are independent nullables, so build()
         * accepts none, one or several of them.
         */
        operator fun invoke(block: Builder.() -> Unit): CreateEventDestinationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var clientToken: String? = null
        var cloudWatchLogsDestination: CloudWatchLogsDestination? = null
        var configurationSetName: String? = null
        var eventDestinationName: String? = null
        var kinesisFirehoseDestination: KinesisFirehoseDestination? = null
        var matchingEventTypes: List<EventType>? = null
        var snsDestination: SnsDestination? = null

        /**
         * The fields are read from the builder once, during construction. Reassigning a builder
         * field afterwards does not alter a request already built.
         */
        internal fun build(): CreateEventDestinationRequest = CreateEventDestinationRequest(this)
    }
}
