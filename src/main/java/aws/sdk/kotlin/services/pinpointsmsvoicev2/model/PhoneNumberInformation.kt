package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The information about a phone number.
 */
class PhoneNumberInformation private constructor(builder: Builder) {
    /**
     * The time when the phone number was created.
     */
    val createdTimestamp: Instant = requireNotNull(builder.createdTimestamp) { "A non-null value must be provided for createdTimestamp" }

    /**
     * When set to true the phone number can't be deleted.
     */
    val deletionProtectionEnabled: Boolean = builder.deletionProtectionEnabled

    /**
     * The two-character code, in ISO 3166-1 alpha-2 format, for the country or region.
     */
    val isoCountryCode: String = requireNotNull(builder.isoCountryCode) { "A non-null value must be provided for isoCountryCode" }

    /**
     * The type of message.
     */
    val messageType: MessageType = requireNotNull(builder.messageType) { "A non-null value must be provided for messageType" }

    /**
     * The monthly price, in US dollars, to lease the phone number.
     */
    val monthlyLeasingPrice: String = requireNotNull(builder.monthlyLeasingPrice) { "A non-null value must be provided for monthlyLeasingPrice" }

    /**
     * The channels the phone number is capable of.
     */
    val numberCapabilities: List<NumberCapability> = requireNotNull(builder.numberCapabilities) { "A non-null value must be provided for numberCapabilities" }

    /**
     * The type of phone number.
     */
    val numberType: NumberType = requireNotNull(builder.numberType) { "A non-null value must be provided for numberType" }

    /**
     * The name of the opt-out list associated with the phone number.
     */
    val optOutListName: String = requireNotNull(builder.optOutListName) { "A non-null value must be provided for optOutListName" }

    /**
     * The phone number in E.164 format.
     */
    val phoneNumber: String = requireNotNull(builder.phoneNumber) { "A non-null value must be provided for phoneNumber" }

    /**
     * The Amazon Resource Name (ARN) of the phone number.
     */
    val phoneNumberArn: String = requireNotNull(builder.phoneNumberArn) { "A non-null value must be provided for phoneNumberArn" }

    /**
     * The unique identifier of the phone number.
     */
    val phoneNumberId: String? = builder.phoneNumberId

    /**
     * The unique identifier of the pool associated with the phone number.
     */
    val poolId: String? = builder.poolId

    /**
     * When true, opt-out requests are managed by the account holder.
     */
    val selfManagedOptOutsEnabled: Boolean = builder.selfManagedOptOutsEnabled

    /**
     * The current status of the phone number.
     */
    val status: NumberStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    /**
     * The ARN used to identify the two way receiving channel.
     */
    val twoWayChannelArn: String? = builder.twoWayChannelArn

    /**
     * By default this is set to false. When set to true you can receive incoming text messages.
     */
    val twoWayEnabled: Boolean = builder.twoWayEnabled

    companion object {
        /**
         * Builds immediately after running the block, so every required field must be set inside
         * it.
         */
        operator fun invoke(block: Builder.() -> Unit): PhoneNumberInformation = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var createdTimestamp: Instant? = null
        /**
         * The three Boolean flags are non-nullable and default to false. A missing value therefore
         * reads as false, and correctErrors() leaves these flags alone.
         */
        var deletionProtectionEnabled: Boolean = false
        var isoCountryCode: String? = null
        var messageType: MessageType? = null
        /**
         * Held as a String, so the price is never parsed or rounded in this class.
         */
        var monthlyLeasingPrice: String? = null
        var numberCapabilities: List<NumberCapability>? = null
        var numberType: NumberType? = null
        var optOutListName: String? = null
        var phoneNumber: String? = null
        var phoneNumberArn: String? = null
        /**
         * phoneNumberId, poolId and twoWayChannelArn are optional and may stay null after build.
         * Every other object field must be set, or build() throws IllegalArgumentException.
         */
        var phoneNumberId: String? = null
        var poolId: String? = null
        var selfManagedOptOutsEnabled: Boolean = false
        var status: NumberStatus? = null
        var twoWayChannelArn: String? = null
        var twoWayEnabled: Boolean = false

        internal fun build(): PhoneNumberInformation = PhoneNumberInformation(this)

        /**
         * Puts a placeholder in every required nullable field so build() cannot throw: epoch
         * second 0 for the timestamp, empty strings for text and an empty capabilities list. Enum
         * fields get SdkUnknown("no value provided"), which looks like a genuine unknown value to
         * callers.
         */
        internal fun correctErrors(): Builder {
            if (createdTimestamp == null) createdTimestamp = Instant.fromEpochSeconds(0)
            if (isoCountryCode == null) isoCountryCode = ""
            if (messageType == null) messageType = MessageType.SdkUnknown("no value provided")
            if (monthlyLeasingPrice == null) monthlyLeasingPrice = ""
            if (numberCapabilities == null) numberCapabilities = emptyList()
            if (numberType == null) numberType = NumberType.SdkUnknown("no value provided")
            if (optOutListName == null) optOutListName = ""
            if (phoneNumber == null) phoneNumber = ""
            if (phoneNumberArn == null) phoneNumberArn = ""
            if (status == null) status = NumberStatus.SdkUnknown("no value provided")
            return this
        }
    }
}
