package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of CreateVerifiedDestinationNumber: a destination number to verify.
 */
class CreateVerifiedDestinationNumberRequest private constructor(builder: Builder) {
    /**
     * Unique, case-sensitive identifier for idempotency; generated when not given.
     */
    val clientToken: String? = builder.clientToken

    /**
     * The verified destination phone number, in E.164 format.
     */
    val destinationPhoneNumber: String? = builder.destinationPhoneNumber

    /**
     * The RCS agent the destination number is verified for.
     */
    val rcsAgentId: String? = builder.rcsAgentId

    /**
     * Tags associated with the resource.
     */
    val tags: List<Tag>? = builder.tags

    companion object {
        /**
         * Nothing is required at build time, so a missing destinationPhoneNumber or rcsAgentId is
         * not caught here.
         */
        operator fun invoke(block: Builder.() -> Unit): CreateVerifiedDestinationNumberRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var clientToken: String? = null
        var destinationPhoneNumber: String? = null
        var rcsAgentId: String? = null
        var tags: List<Tag>? = null

        /**
         * There is no correctErrors here because no field is non-null.
         */
        internal fun build(): CreateVerifiedDestinationNumberRequest = CreateVerifiedDestinationNumberRequest(this)
    }
}
