/*
 * Holds the required topic ARN of an event destination; build throws IllegalArgumentException when
 * topicArn is still null, unless correctErrors has filled it first.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An Amazon SNS topic that receives events.
 */
class SnsDestination private constructor(builder: Builder) {
    /**
     * The ARN of the topic.
     */
    val topicArn: String = requireNotNull(builder.topicArn) { "A non-null value must be provided for topicArn" }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): SnsDestination = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var topicArn: String? = null

        internal fun build(): SnsDestination = SnsDestination(this)

        internal fun correctErrors(): Builder {
            // Puts an empty string in place of null so the requireNotNull in the constructor does
            // not throw.
            if (topicArn == null) topicArn = ""
            return this
        }
    }
}
