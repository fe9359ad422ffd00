package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The output of DeletePool: the pool that was deleted.
 */
class DeletePoolResponse private constructor(builder: Builder) {
    /**
     * The time when the pool was created.
     */
    val createdTimestamp: Instant? = builder.createdTimestamp

    /**
     * The message type that was associated with the deleted pool.
     */
    val messageType: MessageType? = builder.messageType

    /**
     * The name of the opt-out list that was associated with the deleted pool.
     */
    val optOutListName: String? = builder.optOutListName

    /**
     * The Amazon Resource Name (ARN) of the pool that was deleted.
     */
    val poolArn: String? = builder.poolArn

    /**
     * The PoolId of the pool that was deleted.
     */
    val poolId: String? = builder.poolId

    /**
     * When true, opt-out requests were managed by the account holder.
     */
    val selfManagedOptOutsEnabled: Boolean = builder.selfManagedOptOutsEnabled

    /**
     * Whether shared routes were enabled for the pool.
     */
    val sharedRoutesEnabled: Boolean = builder.sharedRoutesEnabled

    /**
     * The current status of the pool.
     */
    val status: PoolStatus? = builder.status

    /**
     * The ARN used to identify the two way receiving channel.
     */
    val twoWayChannelArn: String? = builder.twoWayChannelArn

    /**
     * An IAM role ARN used to send two-way messages to the channel.
     */
    val twoWayChannelRole: String? = builder.twoWayChannelRole

    /**
     * Whether two-way messaging was enabled.
     */
    val twoWayEnabled: Boolean = builder.twoWayEnabled

    companion object {
        /**
         * No field goes through requireNotNull, so build() cannot throw.
         */
        operator fun invoke(block: Builder.() -> Unit): DeletePoolResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var createdTimestamp: Instant? = null
        var messageType: MessageType? = null
        var optOutListName: String? = null
        var poolArn: String? = null
        var poolId: String? = null
        /**
         * The three Boolean flags default to false rather than null, so an unset flag reads the
         * same as an explicit false.
         */
        var selfManagedOptOutsEnabled: Boolean = false
        var sharedRoutesEnabled: Boolean = false
        /**
         * status stays null when unset and is not defaulted to any PoolStatus.
         */
        var status: PoolStatus? = null
        var twoWayChannelArn: String? = null
        var twoWayChannelRole: String? = null
        var twoWayEnabled: Boolean = false

        internal fun build(): DeletePoolResponse = DeletePoolResponse(this)

        /**
         * No placeholders are needed because the flags already hold false and every other field is
         * nullable.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
