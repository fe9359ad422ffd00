package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of DeleteOptOutList.
 */
class DeleteOptOutListRequest private constructor(builder: Builder) {
    /**
     * The name or ARN of the opt-out list to delete.
     */
    val optOutListName: String? = builder.optOutListName

    companion object {
        /**
         * optOutListName may be null at build time because nothing is validated here.
         */
        operator fun invoke(block: Builder.() -> Unit): DeleteOptOutListRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var optOutListName: String? = null

        internal fun build(): DeleteOptOutListRequest = DeleteOptOutListRequest(this)
    }
}
