/*
 * Pairs a carrier name with its CarrierStatus. Both are required, and the constructor's
 * requireNotNull checks make build throw if either builder field is still null.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The launch status of an RCS agent with one carrier.
 */
class CarrierStatusInformation private constructor(builder: Builder) {
    /**
     * The name of the carrier.
     */
    val carrierName: String = requireNotNull(builder.carrierName) { "A non-null value must be provided for carrierName" }

    /**
     * The status with that carrier.
     */
    val status: CarrierStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): CarrierStatusInformation = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var carrierName: String? = null
        var status: CarrierStatus? = null

        internal fun build(): CarrierStatusInformation = CarrierStatusInformation(this)

        /**
         * Fills a missing name with an empty string and a missing status with SdkUnknown("no value
         * provided"), so a following build succeeds; fields already set are kept.
         */
        internal fun correctErrors(): Builder {
            if (carrierName == null) carrierName = ""
            if (status == null) status = CarrierStatus.SdkUnknown("no value provided")
            return this
        }
    }
}
