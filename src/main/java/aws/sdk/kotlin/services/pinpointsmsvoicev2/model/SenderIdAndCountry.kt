package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A sender ID and the country it belongs to.
 */
class SenderIdAndCountry private constructor(builder: Builder) {
    /**
     * The two-character code, in ISO 3166-1 alpha-2 format, for the country or region.
     */
    val isoCountryCode: String = requireNotNull(builder.isoCountryCode) { "A non-null value must be provided for isoCountryCode" }

    /**
     * The sender ID string.
     */
    val senderId: String = requireNotNull(builder.senderId) { "A non-null value must be provided for senderId" }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): SenderIdAndCountry = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var isoCountryCode: String? = null
        var senderId: String? = null

        /**
         * Both fields are required and this builder has no correctErrors. Building without either
         * one throws IllegalArgumentException from requireNotNull.
         */
        internal fun build(): SenderIdAndCountry = SenderIdAndCountry(this)
    }
}
