package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The output of DeleteOptedOutNumber.
 */
class DeleteOptedOutNumberResponse private constructor(builder: Builder) {
    /**
     * True if the end user had opted out themselves.
     */
    val endUserOptedOut: Boolean = builder.endUserOptedOut

    /**
     * The Amazon Resource Name (ARN) of the opt-out list.
     */
    val optOutListArn: String? = builder.optOutListArn

    /**
     * The name of the opt-out list.
     */
    val optOutListName: String? = builder.optOutListName

    /**
     * The phone number that was removed.
     */
    val optedOutNumber: String? = builder.optedOutNumber

    /**
     * When the phone number had been added to the opt-out list.
     */
    val optedOutTimestamp: Instant? = builder.optedOutTimestamp

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteOptedOutNumberResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * This is a primitive that defaults to false. An unset value therefore reads as false and
         * cannot be told apart from an explicit false.
         */
        var endUserOptedOut: Boolean = false
        var optOutListArn: String? = null
        var optOutListName: String? = null
        var optedOutNumber: String? = null
        var optedOutTimestamp: Instant? = null

        internal fun build(): DeleteOptedOutNumberResponse = DeleteOptedOutNumberResponse(this)

        /**
         * There is nothing to default: endUserOptedOut already holds false and the other fields
         * are nullable.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
