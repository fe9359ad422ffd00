package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of DeleteRcsAgent.
 */
class DeleteRcsAgentRequest private constructor(builder: Builder) {
    /**
     * The identifier or ARN of the RCS agent to delete.
     */
    val rcsAgentId: String? = builder.rcsAgentId

    companion object {
        /**
         * Applies the block to a fresh Builder, then builds. rcsAgentId is not checked and stays
         * null if unset.
         */
        operator fun invoke(block: Builder.() -> Unit): DeleteRcsAgentRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var rcsAgentId: String? = null

        internal fun build(): DeleteRcsAgentRequest = DeleteRcsAgentRequest(this)
    }
}
