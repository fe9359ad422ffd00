/*
 * Wraps one country's ProtectStatus. build passes the Builder to the private constructor, which
 * throws IllegalArgumentException when protectStatus is null.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The protect rule for one destination country.
 */
class ProtectConfigurationCountryRuleSetInformation private constructor(builder: Builder) {
    /**
     * Whether messages to the country are allowed, blocked, monitored or filtered.
     */
    val protectStatus: ProtectStatus = requireNotNull(builder.protectStatus) { "A non-null value must be provided for protectStatus" }

    companion object {
        /**
         * Applies block to a new Builder and builds at once, so block must set protectStatus.
         */
        operator fun invoke(block: Builder.() -> Unit): ProtectConfigurationCountryRuleSetInformation = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var protectStatus: ProtectStatus? = null

        internal fun build(): ProtectConfigurationCountryRuleSetInformation = ProtectConfigurationCountryRuleSetInformation(this)

        internal fun correctErrors(): Builder {
            // Fills a missing status with an SdkUnknown marker, so build after correctErrors
            // doesn't throw.
            if (protectStatus == null) protectStatus = ProtectStatus.SdkUnknown("no value provided")
            return this
        }
    }
}
