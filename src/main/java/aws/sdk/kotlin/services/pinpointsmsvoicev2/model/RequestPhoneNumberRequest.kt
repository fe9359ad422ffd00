package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of RequestPhoneNumber: the origination phone number to request.
 */
class RequestPhoneNumberRequest private constructor(builder: Builder) {
    /**
     * Unique, case-sensitive identifier for idempotency; generated when not given.
     */
    val clientToken: String? = builder.clientToken

    /**
     * When set to true the phone number can't be deleted.
     */
    val deletionProtectionEnabled: Boolean? = builder.deletionProtectionEnabled

    /**
     * When set to true the phone number can send to international destinations.
     */
    val internationalSendingEnabled: Boolean? = builder.internationalSendingEnabled

    /**
     * The two-character code, in ISO 3166-1 alpha-2 format, for the country or region.
     */
    val isoCountryCode: String? = builder.isoCountryCode

    /**
     * The type of message.
     */
    val messageType: MessageType? = builder.messageType

    /**
     * The channels the phone number is capable of.
     */
    val numberCapabilities: List<NumberCapability>? = builder.numberCapabilities

    /**
     * The type of phone number to request.
     */
    val numberType: RequestableNumberType? = builder.numberType

    /**
     * The name or ARN of the opt-out list to associate with the phone number.
     */
    val optOutListName: String? = builder.optOutListName

    /**
     * The pool to associate with the phone number.
     */
    val poolId: String? = builder.poolId

    /**
     * The registration to use for the phone number.
     */
    val registrationId: String? = builder.registrationId

    /**
     * Tags associated with the resource.
     */
    val tags: List<Tag>? = builder.tags

    /**
     * Builds from the DSL block. Every field is optional here, so build() does not check for
     * missing values.
     */
    companion object {
        operator fun invoke(block: Builder.() -> Unit): RequestPhoneNumberRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var clientToken: String? = null
        /**
         * The boolean flags are nullable, so unset can be told apart from false. The response
         * model instead uses non-null flags that default to false.
         */
        var deletionProtectionEnabled: Boolean? = null
        var internationalSendingEnabled: Boolean? = null
        var isoCountryCode: String? = null
        var messageType: MessageType? = null
        /**
         * Null and an empty list are distinct values here; build() keeps whichever is set.
         */
        var numberCapabilities: List<NumberCapability>? = null
        var numberType: RequestableNumberType? = null
        var optOutListName: String? = null
        var poolId: String? = null
        var registrationId: String? = null
        var tags: List<Tag>? = null

        internal fun build(): RequestPhoneNumberRequest = RequestPhoneNumberRequest(this)
    }
}
