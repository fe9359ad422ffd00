package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of CarrierLookup.
 */
class CarrierLookupRequest private constructor(builder: Builder) {
    /**
     * The phone number to look up, in E.164 format.
     */
    val phoneNumber: String? = builder.phoneNumber

    companion object {
        operator fun invoke(block: Builder.() -> Unit): CarrierLookupRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var phoneNumber: String? = null

        /**
         * phoneNumber is not checked, so a request without it still builds.
         */
        internal fun build(): CarrierLookupRequest = CarrierLookupRequest(this)
    }
}
