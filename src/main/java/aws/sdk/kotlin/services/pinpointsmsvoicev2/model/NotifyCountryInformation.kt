package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * What notify configurations support in one country.
 */
class NotifyCountryInformation private constructor(builder: Builder) {
    /**
     * The name of the country.
     */
    val countryName: String = requireNotNull(builder.countryName) { "A non-null value must be provided for countryName" }

    /**
     * Whether sending in the country needs an origination identity of your own.
     */
    val customerOwnedIdentityRequired: Boolean? = builder.customerOwnedIdentityRequired

    /**
     * The two-character code, in ISO 3166-1 alpha-2 format, of the country.
     */
    val isoCountryCode: String = requireNotNull(builder.isoCountryCode) { "A non-null value must be provided for isoCountryCode" }

    /**
     * The channels supported in the country.
     */
    val supportedChannels: List<NumberCapability> = requireNotNull(builder.supportedChannels) { "A non-null value must be provided for supportedChannels" }

    /**
     * The tiers supported in the country.
     */
    val supportedTiers: List<NotifyConfigurationTier> = requireNotNull(builder.supportedTiers) { "A non-null value must be provided for supportedTiers" }

    /**
     * The use cases supported in the country.
     */
    val supportedUseCases: List<NotifyConfigurationUseCase> = requireNotNull(builder.supportedUseCases) { "A non-null value must be provided for supportedUseCases" }

    companion object {
        /**
         * Runs the block on a fresh Builder and builds at once, so a missing required field throws
         * here.
         */
        operator fun invoke(block: Builder.() -> Unit): NotifyCountryInformation = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var countryName: String? = null
        var customerOwnedIdentityRequired: Boolean? = null
        var isoCountryCode: String? = null
        var supportedChannels: List<NumberCapability>? = null
        var supportedTiers: List<NotifyConfigurationTier>? = null
        var supportedUseCases: List<NotifyConfigurationUseCase>? = null

        /**
         * Throws IllegalArgumentException if any non-nullable field is still null. Call
         * correctErrors() first when partial data must still build.
         */
        internal fun build(): NotifyCountryInformation = NotifyCountryInformation(this)

        /**
         * Fills every required field that is still null with an empty string or an empty list, so
         * build() cannot fail on them. customerOwnedIdentityRequired stays null because it is
         * optional.
         */
        internal fun correctErrors(): Builder {
            if (countryName == null) countryName = ""
            if (isoCountryCode == null) isoCountryCode = ""
            if (supportedChannels == null) supportedChannels = emptyList()
            if (supportedTiers == null) supportedTiers = emptyList()
            if (supportedUseCases == null) supportedUseCases = emptyList()
            return this
        }
    }
}
