package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of DeleteOptedOutNumber.
 */
class DeleteOptedOutNumberRequest private constructor(builder: Builder) {
    /**
     * The name or ARN of the opt-out list that holds the number.
     */
    val optOutListName: String? = builder.optOutListName

    /**
     * The phone number, in E.164 format, to remove from the list.
     */
    val optedOutNumber: String? = builder.optedOutNumber

    companion object {
        /**
         * Both fields are optional at build time, and the E.164 format of optedOutNumber is not
         * checked here.
         */
        operator fun invoke(block: Builder.() -> Unit): DeleteOptedOutNumberRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var optOutListName: String? = null
        var optedOutNumber: String? = null

        internal fun build(): DeleteOptedOutNumberRequest = DeleteOptedOutNumberRequest(this)
    }
}
