package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A Kinesis Data Firehose delivery stream that receives events.
 */
class KinesisFirehoseDestination private constructor(builder: Builder) {
    /**
     * The ARN of the delivery stream.
     */
    val deliveryStreamArn: String = requireNotNull(builder.deliveryStreamArn) { "A non-null value must be provided for deliveryStreamArn" }

    /**
     * The ARN of the IAM role that may write to the delivery stream.
     */
    val iamRoleArn: String = requireNotNull(builder.iamRoleArn) { "A non-null value must be provided for iamRoleArn" }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): KinesisFirehoseDestination = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var deliveryStreamArn: String? = null
        var iamRoleArn: String? = null

        /**
         * Throws IllegalArgumentException unless both deliveryStreamArn and iamRoleArn are set.
         */
        internal fun build(): KinesisFirehoseDestination = KinesisFirehoseDestination(this)

        /**
         * Sets a missing ARN to an empty string so that build() passes its checks. The result then
         * carries empty strings rather than ARNs.
         */
        internal fun correctErrors(): Builder {
            if (deliveryStreamArn == null) deliveryStreamArn = ""
            if (iamRoleArn == null) iamRoleArn = ""
            return this
        }
    }
}
