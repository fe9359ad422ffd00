package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of AssociateOriginationIdentity: an origination identity to add to a pool.
 */
class AssociateOriginationIdentityRequest private constructor(builder: Builder) {
    /**
     * Unique, case-sensitive identifier for idempotency; generated when not given.
     */
    val clientToken: String? = builder.clientToken

    /**
     * The two-character code, in ISO 3166-1 alpha-2 format, for the country or region.
     */
    val isoCountryCode: String? = builder.isoCountryCode

    /**
     * The origination identity to use, such as a PhoneNumberId, PhoneNumberArn, SenderId or
     * SenderIdArn.
     */
    val originationIdentity: String? = builder.originationIdentity

    /**
     * The pool to update with the new identity.
     */
    val poolId: String? = builder.poolId

    companion object {
        /**
         * The block runs on a fresh Builder and the request is built at once. Fields are read only
         * at construction, so later Builder changes do not reach the request.
         */
        operator fun invoke(block: Builder.() -> Unit): AssociateOriginationIdentityRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var clientToken: String? = null
        var isoCountryCode: String? = null
        var originationIdentity: String? = null
        var poolId: String? = null

        /**
         * No field is checked, so a request with every field null still builds.
         */
        internal fun build(): AssociateOriginationIdentityRequest = AssociateOriginationIdentityRequest(this)
    }
}
