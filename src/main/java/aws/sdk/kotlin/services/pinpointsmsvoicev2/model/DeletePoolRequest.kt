package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of DeletePool.
 */
class DeletePoolRequest private constructor(builder: Builder) {
    /**
     * The PoolId or PoolArn of the pool to delete.
     */
    val poolId: String? = builder.poolId

    companion object {
        /**
         * poolId is optional at build time, and build() does not check it.
         */
        operator fun invoke(block: Builder.() -> Unit): DeletePoolRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var poolId: String? = null

        internal fun build(): DeletePoolRequest = DeletePoolRequest(this)
    }
}
