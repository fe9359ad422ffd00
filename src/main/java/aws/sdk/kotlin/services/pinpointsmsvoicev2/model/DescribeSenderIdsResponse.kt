package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of DescribeSenderIds: one page of sender IDs.
 */
class DescribeSenderIdsResponse private constructor(builder: Builder) {
    /**
     * The token to be used for the next set of paginated results.
     */
    val nextToken: String? = builder.nextToken

    /**
     * The sender IDs of this page.
     */
    val senderIds: List<SenderIdInformation>? = builder.senderIds

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DescribeSenderIdsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var nextToken: String? = null
        var senderIds: List<SenderIdInformation>? = null

        internal fun build(): DescribeSenderIdsResponse = DescribeSenderIdsResponse(this)

        /**
         * Both members are optional, so nothing is filled and build cannot throw. A missing
         * senderIds list stays null, not empty.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
