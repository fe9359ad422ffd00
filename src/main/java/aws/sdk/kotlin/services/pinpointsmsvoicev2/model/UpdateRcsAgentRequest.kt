package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of UpdateRcsAgent.
 */
class UpdateRcsAgentRequest private constructor(builder: Builder) {
    /**
     * The identifier or ARN of the RCS agent to update.
     */
    val rcsAgentId: String? = builder.rcsAgentId

    /**
     * Whether deletion protection is enabled.
     */
    val deletionProtectionEnabled: Boolean? = builder.deletionProtectionEnabled

    /**
     * The name or ARN of the opt-out list to associate.
     */
    val optOutListName: String? = builder.optOutListName

    /**
     * When true, opt-out requests are managed by the account holder.
     */
    val selfManagedOptOutsEnabled: Boolean? = builder.selfManagedOptOutsEnabled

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
    val twoWayEnabled: Boolean? = builder.twoWayEnabled

    /**
     * The RCS events sent to the two-way channel.
     */
    val twoWayRcsEventsEnabled: List<String>? = builder.twoWayRcsEventsEnabled

    companion object {
        /**
         * Builds from a block on a fresh Builder. Every property is nullable and unchecked, so
         * this always succeeds.
         */
        operator fun invoke(block: Builder.() -> Unit): UpdateRcsAgentRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var rcsAgentId: String? = null
        /**
         * The nullable Booleans keep "not set" apart from false, which the matching response
         * cannot do.
         */
        var deletionProtectionEnabled: Boolean? = null
        var optOutListName: String? = null
        var selfManagedOptOutsEnabled: Boolean? = null
        var twoWayChannelArn: String? = null
        var twoWayChannelRole: String? = null
        var twoWayEnabled: Boolean? = null
        /**
         * Event names are plain strings, so nothing here checks them against a fixed set.
         */
        var twoWayRcsEventsEnabled: List<String>? = null

        internal fun build(): UpdateRcsAgentRequest = UpdateRcsAgentRequest(this)
    }
}
