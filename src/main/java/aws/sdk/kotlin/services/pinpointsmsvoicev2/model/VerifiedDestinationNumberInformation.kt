package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The information about a verified destination phone number.
 */
class VerifiedDestinationNumberInformation private constructor(builder: Builder) {
    /**
     * The time when the destination phone number was created.
     */
    val createdTimestamp: Instant = requireNotNull(builder.createdTimestamp) { "A non-null value must be provided for createdTimestamp" }

    /**
     * The verified destination phone number, in E.164 format.
     */
    val destinationPhoneNumber: String = requireNotNull(builder.destinationPhoneNumber) { "A non-null value must be provided for destinationPhoneNumber" }

    /**
     * The status of the verified destination phone number.
     */
    val status: VerificationStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    /**
     * The Amazon Resource Name (ARN) for the verified destination phone number.
     */
    val verifiedDestinationNumberArn: String = requireNotNull(builder.verifiedDestinationNumberArn) { "A non-null value must be provided for verifiedDestinationNumberArn" }

    /**
     * The unique identifier for the verified destination phone number.
     */
    val verifiedDestinationNumberId: String = requireNotNull(builder.verifiedDestinationNumberId) { "A non-null value must be provided for verifiedDestinationNumberId" }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): VerifiedDestinationNumberInformation = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var createdTimestamp: Instant? = null
        var destinationPhoneNumber: String? = null
        var status: VerificationStatus? = null
        var verifiedDestinationNumberArn: String? = null
        var verifiedDestinationNumberId: String? = null

        /**
         * Throws IllegalArgumentException if any of the five fields is null, because all of them
         * are required.
         */
        internal fun build(): VerifiedDestinationNumberInformation = VerifiedDestinationNumberInformation(this)

        /**
         * Fills every null field so build() succeeds: epoch second 0 for the timestamp, empty
         * strings for the phone number, ARN and ID, and SdkUnknown("no value provided") for
         * status. A filled destinationPhoneNumber is empty, not an E.164 number.
         */
        internal fun correctErrors(): Builder {
            if (createdTimestamp == null) createdTimestamp = Instant.fromEpochSeconds(0)
            if (destinationPhoneNumber == null) destinationPhoneNumber = ""
            if (status == null) status = VerificationStatus.SdkUnknown("no value provided")
            if (verifiedDestinationNumberArn == null) verifiedDestinationNumberArn = ""
            if (verifiedDestinationNumberId == null) verifiedDestinationNumberId = ""
            return this
        }
    }
}
