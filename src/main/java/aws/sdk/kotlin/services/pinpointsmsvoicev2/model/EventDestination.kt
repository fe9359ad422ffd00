package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An event destination of a configuration set: where its events are sent.
 */
class EventDestination private constructor(builder: Builder) {
    /**
     * Where events go in CloudWatch Logs.
     */
    val cloudWatchLogsDestination: CloudWatchLogsDestination? = builder.cloudWatchLogsDestination

    /**
     * Whether the event destination is enabled.
     */
    val enabled: Boolean = builder.enabled

    /**
     * The name of the event destination.
     */
    val eventDestinationName: String = requireNotNull(builder.eventDestinationName) { "A non-null value must be provided for eventDestinationName" }

    /**
     * Where events go in Kinesis Data Firehose.
     */
    val kinesisFirehoseDestination: KinesisFirehoseDestination? = builder.kinesisFirehoseDestination

    /**
     * The event types that are sent to the destination.
     */
    val matchingEventTypes: List<EventType> = requireNotNull(builder.matchingEventTypes) { "A non-null value must be provided for matchingEventTypes" }

    /**
     * Where events go in Amazon SNS.
     */
    val snsDestination: SnsDestination? = builder.snsDestination

    companion object {
        operator fun invoke(block: Builder.() -> Unit): EventDestination = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var cloudWatchLogsDestination: CloudWatchLogsDestination? = null
        /**
         * A plain Boolean rather than a nullable one, so an unset value builds as false instead of
         * failing.
         */
        var enabled: Boolean = false
        var eventDestinationName: String? = null
        var kinesisFirehoseDestination: KinesisFirehoseDestination? = null
        var matchingEventTypes: List<EventType>? = null
        var snsDestination: SnsDestination? = null

        /**
         * Throws IllegalArgumentException when eventDestinationName or matchingEventTypes is null;
         * the three destination fields may all stay null.
         */
        internal fun build(): EventDestination = EventDestination(this)

        /**
         * Fills only the two required fields, with an empty name and an empty type list, so
         * build() cannot fail on them.
         */
        internal fun correctErrors(): Builder {
            if (eventDestinationName == null) eventDestinationName = ""
            if (matchingEventTypes == null) matchingEventTypes = emptyList()
            return this
        }
    }
}
