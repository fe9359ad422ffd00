package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of CarrierLookup: what is known about a phone number's carrier.
 */
class CarrierLookupResponse private constructor(builder: Builder) {
    /**
     * The carrier or service provider of the phone number.
     */
    val carrier: String? = builder.carrier

    /**
     * The name of the country of the phone number.
     */
    val country: String? = builder.country

    /**
     * The numeric dialing code for the country of the phone number.
     */
    val dialingCountryCode: String? = builder.dialingCountryCode

    /**
     * The phone number in E.164 format.
     */
    val e164PhoneNumber: String = requireNotNull(builder.e164PhoneNumber) { "A non-null value must be provided for e164PhoneNumber" }

    /**
     * The two-character code, in ISO 3166-1 alpha-2 format, for the country or region.
     */
    val isoCountryCode: String? = builder.isoCountryCode

    /**
     * The mobile country code (MCC).
     */
    val mcc: String? = builder.mcc

    /**
     * The mobile network code (MNC).
     */
    val mnc: String? = builder.mnc

    /**
     * The kind of line of the phone number.
     */
    val phoneNumberType: PhoneNumberType = requireNotNull(builder.phoneNumberType) { "A non-null value must be provided for phoneNumberType" }

    companion object {
        /**
         * The object is built when the block returns, so both required fields must be set within
         * it.
         */
        operator fun invoke(block: Builder.() -> Unit): CarrierLookupResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var carrier: String? = null
        var country: String? = null
        var dialingCountryCode: String? = null
        var e164PhoneNumber: String? = null
        var isoCountryCode: String? = null
        var mcc: String? = null
        var mnc: String? = null
        var phoneNumberType: PhoneNumberType? = null

        /**
         * Throws IllegalArgumentException if e164PhoneNumber or phoneNumberType is null. The other
         * six fields may stay null.
         */
        internal fun build(): CarrierLookupResponse = CarrierLookupResponse(this)

        /**
         * Only the two required fields get placeholders: an empty number and SdkUnknown("no value
         * provided"). Carrier, country, the codes, and MCC/MNC stay null.
         */
        internal fun correctErrors(): Builder {
            if (e164PhoneNumber == null) e164PhoneNumber = ""
            if (phoneNumberType == null) phoneNumberType = PhoneNumberType.SdkUnknown("no value provided")
            return this
        }
    }
}
