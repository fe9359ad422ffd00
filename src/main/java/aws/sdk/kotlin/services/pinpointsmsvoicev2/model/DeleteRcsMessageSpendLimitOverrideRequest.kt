/*
 * Models an input with no fields: the companion invoke applies a block to a new Builder, whose
 * build wraps it in the request.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of DeleteRcsMessageSpendLimitOverride; it has no members.
 */
class DeleteRcsMessageSpendLimitOverrideRequest private constructor(builder: Builder) {
    companion object {
        /**
         * Builder has no properties, so the block sets nothing on the result.
         */
        operator fun invoke(block: Builder.() -> Unit): DeleteRcsMessageSpendLimitOverrideRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        internal fun build(): DeleteRcsMessageSpendLimitOverrideRequest = DeleteRcsMessageSpendLimitOverrideRequest(this)
    }
}
