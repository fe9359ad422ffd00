package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of RequestSenderId: the new sender ID.
 */
class RequestSenderIdResponse private constructor(builder: Builder) {
    /**
     * When set to true the sender ID can't be deleted.
     */
    val deletionProtectionEnabled: Boolean = builder.deletionProtectionEnabled

    /**
     * The two-character code, in ISO 3166-1 alpha-2 format, for the country or region.
     */
    val isoCountryCode: String = requireNotNull(builder.isoCountryCode) { "A non-null value must be provided for isoCountryCode" }

    /**
     * The type of message.
     */
    val messageTypes: List<MessageType> = requireNotNull(builder.messageTypes) { "A non-null value must be provided for messageTypes" }

    /**
     * The monthly price, in US dollars, to lease the sender ID.
     */
    val monthlyLeasingPrice: String = requireNotNull(builder.monthlyLeasingPrice) { "A non-null value must be provided for monthlyLeasingPrice" }

    /**
     * True if the sender ID is registered.
     */
    val registered: Boolean = builder.registered

    /**
     * The sender ID that was requested.
     */
    val senderId: String = requireNotNull(builder.senderId) { "A non-null value must be provided for senderId" }

    /**
     * The Amazon Resource Name (ARN) of the sender ID.
     */
    val senderIdArn: String = requireNotNull(builder.senderIdArn) { "A non-null value must be provided for senderIdArn" }

    /**
     * Tags associated with the resource.
     */
    val tags: List<Tag>? = builder.tags

    /**
     * Builds from the DSL block. isoCountryCode, messageTypes, monthlyLeasingPrice, senderId and
     * senderIdArn must be set, or IllegalArgumentException is thrown.
     */
    companion object {
        operator fun invoke(block: Builder.() -> Unit): RequestSenderIdResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * Both Booleans default to false, so these two flags need no handling in correctErrors.
         */
        var deletionProtectionEnabled: Boolean = false
        var isoCountryCode: String? = null
        var messageTypes: List<MessageType>? = null
        var monthlyLeasingPrice: String? = null
        var registered: Boolean = false
        var senderId: String? = null
        var senderIdArn: String? = null
        var tags: List<Tag>? = null

        internal fun build(): RequestSenderIdResponse = RequestSenderIdResponse(this)

        /**
         * Fills missing required fields so build() succeeds. Existing values are kept, and tags
         * stays null.
         */
        internal fun correctErrors(): Builder {
            if (isoCountryCode == null) isoCountryCode = ""
            // An empty list, not an empty string, keeps messageTypes non-null.
            if (messageTypes == null) messageTypes = emptyList()
            if (monthlyLeasingPrice == null) monthlyLeasingPrice = ""
            if (senderId == null) senderId = ""
            if (senderIdArn == null) senderIdArn = ""
            return this
        }
    }
}
