package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The information about a sender ID.
 */
class SenderIdInformation private constructor(builder: Builder) {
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
     * The sender ID string.
     */
    val senderId: String = requireNotNull(builder.senderId) { "A non-null value must be provided for senderId" }

    /**
     * The Amazon Resource Name (ARN) of the sender ID.
     */
    val senderIdArn: String = requireNotNull(builder.senderIdArn) { "A non-null value must be provided for senderIdArn" }

    /**
     * If correctErrors is not called first, any null field makes build() throw
     * IllegalArgumentException.
     */
    companion object {
        operator fun invoke(block: Builder.() -> Unit): SenderIdInformation = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var isoCountryCode: String? = null
        var messageTypes: List<MessageType>? = null
        var monthlyLeasingPrice: String? = null
        var senderId: String? = null
        var senderIdArn: String? = null

        internal fun build(): SenderIdInformation = SenderIdInformation(this)

        /**
         * All five fields are required. Each null field gets a placeholder, either an empty string
         * or an empty list, so build() succeeds; values already set are left alone. Afterwards an
         * empty value and a missing one can no longer be told apart.
         */
        internal fun correctErrors(): Builder {
            if (isoCountryCode == null) isoCountryCode = ""
            if (messageTypes == null) messageTypes = emptyList()
            if (monthlyLeasingPrice == null) monthlyLeasingPrice = ""
            if (senderId == null) senderId = ""
            if (senderIdArn == null) senderIdArn = ""
            return this
        }
    }
}
