package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of RequestSenderId: the sender ID to request.
 */
class RequestSenderIdRequest private constructor(builder: Builder) {
    /**
     * Unique, case-sensitive identifier for idempotency; generated when not given.
     */
    val clientToken: String? = builder.clientToken

    /**
     * When set to true the sender ID can't be deleted.
     */
    val deletionProtectionEnabled: Boolean? = builder.deletionProtectionEnabled

    /**
     * The two-character code, in ISO 3166-1 alpha-2 format, for the country or region.
     */
    val isoCountryCode: String? = builder.isoCountryCode

    /**
     * The type of message.
     */
    val messageTypes: List<MessageType>? = builder.messageTypes

    /**
     * The sender ID string to request.
     */
    val senderId: String? = builder.senderId

    /**
     * Tags associated with the resource.
     */
    val tags: List<Tag>? = builder.tags

    /**
     * Builds from the DSL block. All fields are optional here, though RequestSenderIdResponse
     * requires senderId, isoCountryCode and messageTypes.
     */
    companion object {
        operator fun invoke(block: Builder.() -> Unit): RequestSenderIdRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var clientToken: String? = null
        /**
         * Nullable, so an unset flag is distinct from false.
         */
        var deletionProtectionEnabled: Boolean? = null
        var isoCountryCode: String? = null
        /**
         * Null and an empty list are distinct here. The response model turns a missing list into
         * an empty one.
         */
        var messageTypes: List<MessageType>? = null
        var senderId: String? = null
        var tags: List<Tag>? = null

        internal fun build(): RequestSenderIdRequest = RequestSenderIdRequest(this)
    }
}
