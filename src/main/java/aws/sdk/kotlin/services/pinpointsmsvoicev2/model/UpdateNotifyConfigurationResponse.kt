package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Immutable response model. Construction goes only through Builder, and the constructor throws
 * IllegalArgumentException if any non-null field (createdTimestamp, displayName, enabledChannels,
 * notifyConfigurationArn, notifyConfigurationId, status, tier, tierUpgradeStatus, useCase) is
 * still null.
 */
public class UpdateNotifyConfigurationResponse private constructor(builder: Builder) {
    /**
     * Timestamp when the notify-configuration was created.
     */
    public val createdTimestamp: Instant = requireNotNull(builder.createdTimestamp) { "A non-null value must be provided for createdTimestamp" }

    /**
     * The identifier of the default template used for notifications.
     */
    public val defaultTemplateId: String? = builder.defaultTemplateId

    /**
     * Indicates whether deletion protection is enabled.
     */
    public val deletionProtectionEnabled: Boolean = builder.deletionProtectionEnabled

    /**
     * The display name of the notification configuration.
     */
    public val displayName: String = requireNotNull(builder.displayName) { "A non-null value must be provided for displayName" }

    /**
     * Communication channels enabled for this configuration.
     */
    public val enabledChannels: List<NumberCapability> = requireNotNull(builder.enabledChannels) { "A non-null value must be provided for enabledChannels" }

    /**
     * Country codes where notifications are enabled.
     */
    public val enabledCountries: List<String>? = builder.enabledCountries

    /**
     * The Amazon Resource Name (ARN) of the notify configuration.
     */
    public val notifyConfigurationArn: String = requireNotNull(builder.notifyConfigurationArn) { "A non-null value must be provided for notifyConfigurationArn" }

    /**
     * The unique identifier of the notify configuration.
     */
    public val notifyConfigurationId: String = requireNotNull(builder.notifyConfigurationId) { "A non-null value must be provided for notifyConfigurationId" }

    /**
     * The identifier of the pool associated with this configuration.
     */
    public val poolId: String? = builder.poolId

    /**
     * Reason provided when incomplete or failed status is associated with the notify
     *  configuration request.
     */
    public val rejectionReason: String? = builder.rejectionReason

    /**
     * The current status of the Notify configuration.
     */
    public val status: NotifyConfigurationStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    /**
     * The tier of the Notify configuration.
     */
    public val tier: NotifyConfigurationTier = requireNotNull(builder.tier) { "A non-null value must be provided for tier" }

    /**
     * The tier upgrade status for the notify configuration.
     */
    public val tierUpgradeStatus: TierUpgradeStatus = requireNotNull(builder.tierUpgradeStatus) { "A non-null value must be provided for tierUpgradeStatus" }

    /**
     * The use case of the Notify configuration.
     */
    public val useCase: NotifyConfigurationUseCase = requireNotNull(builder.useCase) { "A non-null value must be provided for useCase" }

    /**
     * Prints every field, including the ARN and rejection reason, so the output may hold
     * identifiers that should not be logged.
     */
    override fun toString(): String = buildString {
        append("UpdateNotifyConfigurationResponse(")
        append("createdTimestamp=$createdTimestamp,")
        append("defaultTemplateId=$defaultTemplateId,")
        append("deletionProtectionEnabled=$deletionProtectionEnabled,")
        append("displayName=$displayName,")
        append("enabledChannels=$enabledChannels,")
        append("enabledCountries=$enabledCountries,")
        append("notifyConfigurationArn=$notifyConfigurationArn,")
        append("notifyConfigurationId=$notifyConfigurationId,")
        append("poolId=$poolId,")
        append("rejectionReason=$rejectionReason,")
        append("status=$status,")
        append("tier=$tier,")
        append("tierUpgradeStatus=$tierUpgradeStatus,")
        append("useCase=$useCase")
        append(")")
    }

    /**
     * Combines every field with the 31 multiplier in declaration order, and a null optional field
     * counts as 0. It must cover the same fields that equals compares, or equal objects could hash
     * differently.
     */
    override fun hashCode(): Int {
        var result = createdTimestamp.hashCode()
        result = 31 * result + (defaultTemplateId?.hashCode() ?: 0)
        result = 31 * result + deletionProtectionEnabled.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + enabledChannels.hashCode()
        result = 31 * result + (enabledCountries?.hashCode() ?: 0)
        result = 31 * result + notifyConfigurationArn.hashCode()
        result = 31 * result + notifyConfigurationId.hashCode()
        result = 31 * result + (poolId?.hashCode() ?: 0)
        result = 31 * result + (rejectionReason?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + tier.hashCode()
        result = 31 * result + tierUpgradeStatus.hashCode()
        result = 31 * result + useCase.hashCode()
        return result
    }

    /**
     * Equality is by value across all fourteen fields. Lists compare element by element, so the
     * same channels in a different order are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class rather than an is-check, so a subclass instance
        // never equals this one.
        if (javaClass != other?.javaClass) return false

        other as UpdateNotifyConfigurationResponse

        if (createdTimestamp != other.createdTimestamp) return false
        if (defaultTemplateId != other.defaultTemplateId) return false
        if (deletionProtectionEnabled != other.deletionProtectionEnabled) return false
        if (displayName != other.displayName) return false
        if (enabledChannels != other.enabledChannels) return false
        if (enabledCountries != other.enabledCountries) return false
        if (notifyConfigurationArn != other.notifyConfigurationArn) return false
        if (notifyConfigurationId != other.notifyConfigurationId) return false
        if (poolId != other.poolId) return false
        if (rejectionReason != other.rejectionReason) return false
        if (status != other.status) return false
        if (tier != other.tier) return false
        if (tierUpgradeStatus != other.tierUpgradeStatus) return false
        if (useCase != other.useCase) return false

        return true
    }

    /**
     * Creates a copy of this [UpdateNotifyConfigurationResponse] with the changes made by [block] applied.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): UpdateNotifyConfigurationResponse = Builder(this).apply(block).build()

    /**
     * Lets callers write UpdateNotifyConfigurationResponse { ... }. The block runs on a fresh
     * builder, and build() throws if a required field is left unset.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateNotifyConfigurationResponse = Builder().apply(block).build()
    }

    /**
     * Mutable staging object. Every field starts null, except deletionProtectionEnabled, which
     * starts false. That means an unset deletion flag reads as false rather than failing the
     * build.
     */
    @SdkDsl
    public class Builder {
        /**
         * Timestamp when the notify-configuration was created.
         */
        public var createdTimestamp: Instant? = null

        /**
         * The identifier of the default template used for notifications.
         */
        public var defaultTemplateId: String? = null

        /**
         * Indicates whether deletion protection is enabled.
         */
        public var deletionProtectionEnabled: Boolean = false

        /**
         * The display name of the notification configuration.
         */
        public var displayName: String? = null

        /**
         * Communication channels enabled for this configuration.
         */
        public var enabledChannels: List<NumberCapability>? = null

        /**
         * Country codes where notifications are enabled.
         */
        public var enabledCountries: List<String>? = null

        /**
         * The Amazon Resource Name (ARN) of the notify configuration.
         */
        public var notifyConfigurationArn: String? = null

        /**
         * The unique identifier of the notify configuration.
         */
        public var notifyConfigurationId: String? = null

        /**
         * The identifier of the pool associated with this configuration.
         */
        public var poolId: String? = null

        /**
         * Reason provided when incomplete or failed status is associated with the notify
         *  configuration request.
         */
        public var rejectionReason: String? = null

        /**
         * The current status of the Notify configuration.
         */
        public var status: NotifyConfigurationStatus? = null

        /**
         * The tier of the Notify configuration.
         */
        public var tier: NotifyConfigurationTier? = null

        /**
         * The tier upgrade status for the notify configuration.
         */
        public var tierUpgradeStatus: TierUpgradeStatus? = null

        /**
         * The use case of the Notify configuration.
         */
        public var useCase: NotifyConfigurationUseCase? = null

        @PublishedApi
        internal constructor()

        /**
         * Seeds the builder from an existing response for copy(). The lists are assigned by
         * reference, so the copy shares the same list objects as the source.
         */
        @PublishedApi
        internal constructor(x: UpdateNotifyConfigurationResponse) : this() {
            this.createdTimestamp = x.createdTimestamp
            this.defaultTemplateId = x.defaultTemplateId
            this.deletionProtectionEnabled = x.deletionProtectionEnabled
            this.displayName = x.displayName
            this.enabledChannels = x.enabledChannels
            this.enabledCountries = x.enabledCountries
            this.notifyConfigurationArn = x.notifyConfigurationArn
            this.notifyConfigurationId = x.notifyConfigurationId
            this.poolId = x.poolId
            this.rejectionReason = x.rejectionReason
            this.status = x.status
            this.tier = x.tier
            this.tierUpgradeStatus = x.tierUpgradeStatus
            this.useCase = x.useCase
        }

        /**
         * The only path to the private constructor, so the required-field checks always run here.
         */
        @PublishedApi
        internal fun build(): UpdateNotifyConfigurationResponse = UpdateNotifyConfigurationResponse(this)

        /**
         * Replaces each null required field with a placeholder so build() does not throw. Use it
         * when a response lacks members the model marks required. Optional fields and
         * deletionProtectionEnabled are left as they are. Returns the same builder so it can be
         * chained into build().
         */
        internal fun correctErrors(): Builder {
            // A missing timestamp becomes the epoch instant (seconds = 0). It can look like a real
            // value, so callers cannot tell it apart from a genuine zero timestamp.
            if (createdTimestamp == null) createdTimestamp = Instant.fromEpochSeconds(0)
            if (displayName == null) displayName = ""
            if (enabledChannels == null) enabledChannels = emptyList()
            if (notifyConfigurationArn == null) notifyConfigurationArn = ""
            if (notifyConfigurationId == null) notifyConfigurationId = ""
            // Enum-like fields get an SdkUnknown variant carrying "no value provided" instead of a
            // real constant. Code that matches on status should expect this variant.
            if (status == null) status = NotifyConfigurationStatus.SdkUnknown("no value provided")
            if (tier == null) tier = NotifyConfigurationTier.SdkUnknown("no value provided")
            if (tierUpgradeStatus == null) tierUpgradeStatus = TierUpgradeStatus.SdkUnknown("no value provided")
            if (useCase == null) useCase = NotifyConfigurationUseCase.SdkUnknown("no value provided")
            return this
        }
    }
}
