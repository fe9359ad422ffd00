package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of AssociateOriginationIdentity.
 */
class AssociateOriginationIdentityResponse private constructor(builder: Builder) {
    /**
     * The two-character code, in ISO 3166-1 alpha-2 format, for the country or region.
     */
    val isoCountryCode: String? = builder.isoCountryCode

    /**
     * The PhoneNumberId or SenderId of the origination identity.
     */
    val originationIdentity: String? = builder.originationIdentity

    /**
     * The PhoneNumberArn or SenderIdArn of the origination identity.
     */
    val originationIdentityArn: String? = builder.originationIdentityArn

    /**
     * The Amazon Resource Name (ARN) of the pool that is now associated with the origination
     * identity.
     */
    val poolArn: String? = builder.poolArn

    /**
     * The PoolId of the pool that is now associated with the origination identity.
     */
    val poolId: String? = builder.poolId

    companion object {
        /**
         * Used as AssociateOriginationIdentityResponse { poolId = "p" }; any field left unset is
         * null.
         */
        operator fun invoke(block: Builder.() -> Unit): AssociateOriginationIdentityResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var isoCountryCode: String? = null
        var originationIdentity: String? = null
        var originationIdentityArn: String? = null
        var poolArn: String? = null
        var poolId: String? = null

        /**
         * Never throws. Absent fields stay null, and callers must handle null for each of them,
         * poolId included.
         */
        internal fun build(): AssociateOriginationIdentityResponse = AssociateOriginationIdentityResponse(this)

        /**
         * Every field is nullable, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
