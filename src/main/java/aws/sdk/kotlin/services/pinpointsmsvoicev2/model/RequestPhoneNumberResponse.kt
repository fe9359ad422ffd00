package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The output of RequestPhoneNumber: the new phone number.
 */
class RequestPhoneNumberResponse private constructor(builder: Builder) {
    /**
     * The time when the phone number was created.
     */
    val createdTimestamp: Instant? = builder.createdTimestamp

    /**
     * When set to true the phone number can't be deleted.
     */
    val deletionProtectionEnabled: Boolean = builder.deletionProtectionEnabled

    /**
     * When set to true the phone number can send to international destinations.
     */
    val internationalSendingEnabled: Boolean = builder.internationalSendingEnabled

    /**
     * The two-character code, in ISO 3166-1 alpha-2 format, for the country or region.
     */
    val isoCountryCode: String? = builder.isoCountryCode

    /**
     * The type of message.
     */
    val messageType: MessageType? = builder.messageType

    /**
     * The monthly price, in US dollars, to lease the phone number.
     */
    val monthlyLeasingPrice: String? = builder.monthlyLeasingPrice

    /**
     * The channels the phone number is capable of.
     */
    val numberCapabilities: List<NumberCapability>? = builder.numberCapabilities

    /**
     * The type of phone number.
     */
    val numberType: RequestableNumberType? = builder.numberType

    /**
     * The name of the opt-out list associated with the phone number.
     */
    val optOutListName: String? = builder.optOutListName

    /**
     * The new phone number that was requested.
     */
    val phoneNumber: String? = builder.phoneNumber

    /**
     * The Amazon Resource Name (ARN) of the requested phone number.
     */
    val phoneNumberArn: String? = builder.phoneNumberArn

    /**
     * The unique identifier of the new phone number.
     */
    val phoneNumberId: String? = builder.phoneNumberId

    /**
     * The unique identifier of the pool associated with the phone number.
     */
    val poolId: String? = builder.poolId

    /**
     * The unique identifier for the registration.
     */
    val registrationId: String? = builder.registrationId

    /**
     * When true, opt-out requests are managed by the account holder.
     */
    val selfManagedOptOutsEnabled: Boolean = builder.selfManagedOptOutsEnabled

    /**
     * The current status of the request.
     */
    val status: NumberStatus? = builder.status

    /**
     * Tags associated with the resource.
     */
    val tags: List<Tag>? = builder.tags

    /**
     * The ARN used to identify the two way receiving channel.
     */
    val twoWayChannelArn: String? = builder.twoWayChannelArn

    /**
     * An IAM role ARN used to send two-way messages to the channel.
     */
    val twoWayChannelRole: String? = builder.twoWayChannelRole

    /**
     * By default this is set to false. When set to true you can receive incoming text messages.
     */
    val twoWayEnabled: Boolean = builder.twoWayEnabled

    /**
     * Builds from the DSL block. No field is required, so build() does not check for missing
     * values.
     */
    companion object {
        operator fun invoke(block: Builder.() -> Unit): RequestPhoneNumberResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * createdTimestamp stays nullable here, unlike the non-null timestamps in the registration
         * models.
         */
        var createdTimestamp: Instant? = null
        /**
         * The four Boolean flags are non-null and start as false, so a flag never set reads as
         * false rather than null.
         */
        var deletionProtectionEnabled: Boolean = false
        var internationalSendingEnabled: Boolean = false
        var isoCountryCode: String? = null
        var messageType: MessageType? = null
        /**
         * The price is kept as text, not parsed to a number. Whatever string is set is returned
         * unchanged.
         */
        var monthlyLeasingPrice: String? = null
        var numberCapabilities: List<NumberCapability>? = null
        var numberType: RequestableNumberType? = null
        var optOutListName: String? = null
        var phoneNumber: String? = null
        var phoneNumberArn: String? = null
        var phoneNumberId: String? = null
        var poolId: String? = null
        var registrationId: String? = null
        var selfManagedOptOutsEnabled: Boolean = false
        /**
         * status is nullable, so a response without it still builds. Compare
         * RegistrationInformation, where a missing status is replaced by SdkUnknown.
         */
        var status: NumberStatus? = null
        var tags: List<Tag>? = null
        var twoWayChannelArn: String? = null
        var twoWayChannelRole: String? = null
        var twoWayEnabled: Boolean = false

        internal fun build(): RequestPhoneNumberResponse = RequestPhoneNumberResponse(this)

        /**
         * Nothing to fill here. Every non-null property is a Boolean that already defaults to
         * false, and the rest may be null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
