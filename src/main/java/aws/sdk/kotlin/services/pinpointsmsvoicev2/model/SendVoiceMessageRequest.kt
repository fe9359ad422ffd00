package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of SendVoiceMessage.
 */
class SendVoiceMessageRequest private constructor(builder: Builder) {
    /**
     * The name or ARN of the configuration set to use.
     */
    val configurationSetName: String? = builder.configurationSetName

    /**
     * Key and value pairs that are included in the events of the message.
     */
    val context: Map<String, String>? = builder.context

    /**
     * The destination phone number in E.164 format.
     */
    val destinationPhoneNumber: String? = builder.destinationPhoneNumber

    /**
     * When true, the message is checked but not sent.
     */
    val dryRun: Boolean? = builder.dryRun

    /**
     * The maximum amount to spend per minute of voice, in US dollars.
     */
    val maxPricePerMinute: String? = builder.maxPricePerMinute

    /**
     * The text or SSML to speak.
     */
    val messageBody: String? = builder.messageBody

    /**
     * Whether the message body is plain text or SSML.
     */
    val messageBodyTextType: VoiceMessageBodyTextType? = builder.messageBodyTextType

    /**
     * Whether message feedback is enabled for this message.
     */
    val messageFeedbackEnabled: Boolean? = builder.messageFeedbackEnabled

    /**
     * The phone number, pool or sender ID (or its ARN) to send from.
     */
    val originationIdentity: String? = builder.originationIdentity

    /**
     * The protect configuration to apply.
     */
    val protectConfigurationId: String? = builder.protectConfigurationId

    /**
     * How long, in seconds, the message may wait to be delivered.
     */
    val timeToLive: Int? = builder.timeToLive

    /**
     * The voice that speaks the message.
     */
    val voiceId: VoiceId? = builder.voiceId

    companion object {
        operator fun invoke(block: Builder.() -> Unit): SendVoiceMessageRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var configurationSetName: String? = null
        /**
         * The request keeps the same map instance the builder held, so changing that map after
         * build() changes the request too.
         */
        var context: Map<String, String>? = null
        var destinationPhoneNumber: String? = null
        var dryRun: Boolean? = null
        /**
         * Held as a String, so no numeric parsing or rounding happens in this class.
         */
        var maxPricePerMinute: String? = null
        var messageBody: String? = null
        var messageBodyTextType: VoiceMessageBodyTextType? = null
        var messageFeedbackEnabled: Boolean? = null
        var originationIdentity: String? = null
        var protectConfigurationId: String? = null
        /**
         * In seconds. Null leaves it unset, and no default is applied here.
         */
        var timeToLive: Int? = null
        var voiceId: VoiceId? = null

        /**
         * Every field is nullable and none is checked, so build() never throws. Phone number
         * format and body content are not validated here.
         */
        internal fun build(): SendVoiceMessageRequest = SendVoiceMessageRequest(this)
    }
}
