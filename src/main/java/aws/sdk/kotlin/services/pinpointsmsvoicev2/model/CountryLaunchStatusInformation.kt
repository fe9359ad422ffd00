package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The launch status of an RCS agent in one country.
 */
class CountryLaunchStatusInformation private constructor(builder: Builder) {
    /**
     * The status with each carrier in the country.
     */
    val carrierStatus: List<CarrierStatusInformation>? = builder.carrierStatus

    /**
     * The two-character code, in ISO 3166-1 alpha-2 format, of the country.
     */
    val isoCountryCode: String = requireNotNull(builder.isoCountryCode) { "A non-null value must be provided for isoCountryCode" }

    /**
     * The identifier of the RCS platform.
     */
    val rcsPlatformId: String? = builder.rcsPlatformId

    /**
     * The identifier of the registration for the launch.
     */
    val registrationId: String? = builder.registrationId

    /**
     * The launch status in the country.
     */
    val status: CountryLaunchStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    companion object {
        /**
         * Runs the block on a fresh Builder, then builds. Throws IllegalArgumentException if
         * isoCountryCode or status is still null.
         */
        operator fun invoke(block: Builder.() -> Unit): CountryLaunchStatusInformation = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var carrierStatus: List<CarrierStatusInformation>? = null
        var isoCountryCode: String? = null
        var rcsPlatformId: String? = null
        var registrationId: String? = null
        var status: CountryLaunchStatus? = null

        internal fun build(): CountryLaunchStatusInformation = CountryLaunchStatusInformation(this)

        /**
         * Fills the two required fields when they are missing, so build() cannot fail on them.
         * Optional fields stay null, and the same builder is returned for chaining.
         */
        internal fun correctErrors(): Builder {
            if (isoCountryCode == null) isoCountryCode = ""
            // The marker text becomes the SdkUnknown value, so a missing status is kept apart from
            // the named statuses.
            if (status == null) status = CountryLaunchStatus.SdkUnknown("no value provided")
            return this
        }
    }
}
