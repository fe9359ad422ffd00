package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Information about a phone number that has opted out.
 */
class OptedOutNumberInformation private constructor(builder: Builder) {
    /**
     * True if the end user opted out themselves, false if the number was put on the list by the account.
     */
    val endUserOptedOut: Boolean = builder.endUserOptedOut

    /**
     * The phone number, in E.164 format.
     */
    val optedOutNumber: String = requireNotNull(builder.optedOutNumber) { "A non-null value must be provided for optedOutNumber" }

    /**
     * When the phone number was added to the opt-out list.
     */
    val optedOutTimestamp: Instant = requireNotNull(builder.optedOutTimestamp) { "A non-null value must be provided for optedOutTimestamp" }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): OptedOutNumberInformation = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * This is non-nullable and defaults to false, so an absent value cannot be told apart from
         * an explicit false.
         */
        var endUserOptedOut: Boolean = false
        var optedOutNumber: String? = null
        var optedOutTimestamp: Instant? = null

        internal fun build(): OptedOutNumberInformation = OptedOutNumberInformation(this)

        internal fun correctErrors(): Builder {
            // Only the nullable required fields need placeholders, since endUserOptedOut already
            // has a default. The number falls back to an empty string and the timestamp to epoch
            // second 0.
            if (optedOutNumber == null) optedOutNumber = ""
            if (optedOutTimestamp == null) optedOutTimestamp = Instant.fromEpochSeconds(0)
            return this
        }
    }
}
