package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The output of DeleteRcsAgent: the RCS agent that was deleted.
 */
class DeleteRcsAgentResponse private constructor(builder: Builder) {
    /**
     * The time when the RCS agent was created.
     */
    val createdTimestamp: Instant = requireNotNull(builder.createdTimestamp) { "A non-null value must be provided for createdTimestamp" }

    /**
     * Whether deletion protection is enabled.
     */
    val deletionProtectionEnabled: Boolean = builder.deletionProtectionEnabled

    /**
     * The name of the opt-out list associated with the RCS agent.
     */
    val optOutListName: String? = builder.optOutListName

    /**
     * The Amazon Resource Name (ARN) of the RCS agent.
     */
    val rcsAgentArn: String = requireNotNull(builder.rcsAgentArn) { "A non-null value must be provided for rcsAgentArn" }

    /**
     * The unique identifier of the RCS agent.
     */
    val rcsAgentId: String = requireNotNull(builder.rcsAgentId) { "A non-null value must be provided for rcsAgentId" }

    /**
     * When true, opt-out requests are managed by the account holder.
     */
    val selfManagedOptOutsEnabled: Boolean = builder.selfManagedOptOutsEnabled

    /**
     * The current status of the RCS agent.
     */
    val status: RcsAgentStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    /**
     * The ARN of the two-way channel.
     */
    val twoWayChannelArn: String? = builder.twoWayChannelArn

    /**
     * The IAM role ARN used to send two-way messages to the channel.
     */
    val twoWayChannelRole: String? = builder.twoWayChannelRole

    /**
     * Whether two-way messaging is enabled.
     */
    val twoWayEnabled: Boolean = builder.twoWayEnabled

    /**
     * The RCS events sent to the two-way channel.
     */
    val twoWayRcsEventsEnabled: List<String>? = builder.twoWayRcsEventsEnabled

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteRcsAgentResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var createdTimestamp: Instant? = null
        /**
         * The four Boolean flags default to false, so after build an unset flag cannot be told
         * apart from an explicit false.
         */
        var deletionProtectionEnabled: Boolean = false
        var optOutListName: String? = null
        var rcsAgentArn: String? = null
        var rcsAgentId: String? = null
        var selfManagedOptOutsEnabled: Boolean = false
        var status: RcsAgentStatus? = null
        var twoWayChannelArn: String? = null
        var twoWayChannelRole: String? = null
        var twoWayEnabled: Boolean = false
        /**
         * Null and empty are kept apart here, because build leaves a null list as null.
         */
        var twoWayRcsEventsEnabled: List<String>? = null

        /**
         * Throws IllegalArgumentException if createdTimestamp, rcsAgentArn, rcsAgentId or status
         * is null. The first of these in declaration order is the one reported.
         */
        internal fun build(): DeleteRcsAgentResponse = DeleteRcsAgentResponse(this)

        /**
         * Lets build succeed on partial data. createdTimestamp becomes epoch second 0, rcsAgentArn
         * and rcsAgentId become empty strings, and status becomes SdkUnknown with "no value
         * provided". The optional strings and the event list stay null.
         */
        internal fun correctErrors(): Builder {
            if (createdTimestamp == null) createdTimestamp = Instant.fromEpochSeconds(0)
            if (rcsAgentArn == null) rcsAgentArn = ""
            if (rcsAgentId == null) rcsAgentId = ""
            if (status == null) status = RcsAgentStatus.SdkUnknown("no value provided")
            return this
        }
    }
}
