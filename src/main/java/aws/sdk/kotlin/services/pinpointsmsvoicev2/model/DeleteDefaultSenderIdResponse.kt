package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of DeleteDefaultSenderId.
 */
class DeleteDefaultSenderIdResponse private constructor(builder: Builder) {
    /**
     * The ARN of the configuration set.
     */
    val configurationSetArn: String? = builder.configurationSetArn

    /**
     * The name of the configuration set.
     */
    val configurationSetName: String? = builder.configurationSetName

    /**
     * The default sender ID that was removed.
     */
    val senderId: String? = builder.senderId

    companion object {
        /**
         * No field is required, so build() always succeeds.
         */
        operator fun invoke(block: Builder.() -> Unit): DeleteDefaultSenderIdResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var configurationSetArn: String? = null
        var configurationSetName: String? = null
        var senderId: String? = null

        internal fun build(): DeleteDefaultSenderIdResponse = DeleteDefaultSenderIdResponse(this)

        /**
         * There is nothing to fill in, so the same builder is returned.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
