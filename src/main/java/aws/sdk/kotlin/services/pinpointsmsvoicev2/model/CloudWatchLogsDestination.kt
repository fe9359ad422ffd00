package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A CloudWatch Logs log group that receives events.
 */
class CloudWatchLogsDestination private constructor(builder: Builder) {
    /**
     * The ARN of the IAM role that may write to the log group.
     */
    val iamRoleArn: String = requireNotNull(builder.iamRoleArn) { "A non-null value must be provided for iamRoleArn" }

    /**
     * The ARN of the log group.
     */
    val logGroupArn: String = requireNotNull(builder.logGroupArn) { "A non-null value must be provided for logGroupArn" }

    companion object {
        /**
         * The object is built inside invoke, so leaving iamRoleArn or logGroupArn unset in the
         * block throws IllegalArgumentException straight away.
         */
        operator fun invoke(block: Builder.() -> Unit): CloudWatchLogsDestination = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var iamRoleArn: String? = null
        var logGroupArn: String? = null

        internal fun build(): CloudWatchLogsDestination = CloudWatchLogsDestination(this)

        internal fun correctErrors(): Builder {
            // Empty-string placeholders let build succeed when either ARN is missing.
            if (iamRoleArn == null) iamRoleArn = ""
            if (logGroupArn == null) logGroupArn = ""
            return this
        }
    }
}
