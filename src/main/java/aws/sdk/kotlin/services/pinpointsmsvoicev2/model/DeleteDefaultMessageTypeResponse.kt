package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of DeleteDefaultMessageType.
 */
class DeleteDefaultMessageTypeResponse private constructor(builder: Builder) {
    /**
     * The ARN of the configuration set.
     */
    val configurationSetArn: String? = builder.configurationSetArn

    /**
     * The name of the configuration set.
     */
    val configurationSetName: String? = builder.configurationSetName

    /**
     * The default message type that was removed.
     */
    val messageType: MessageType? = builder.messageType

    companion object {
        /**
         * All three fields are nullable, so build() never throws.
         */
        operator fun invoke(block: Builder.() -> Unit): DeleteDefaultMessageTypeResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var configurationSetArn: String? = null
        var configurationSetName: String? = null
        var messageType: MessageType? = null

        internal fun build(): DeleteDefaultMessageTypeResponse = DeleteDefaultMessageTypeResponse(this)

        /**
         * Returns the builder untouched because there is no required field to default.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
