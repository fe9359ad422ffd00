package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Information about a notify configuration.
 */
class NotifyConfigurationInformation private constructor(builder: Builder) {
    /**
     * The time when the notify configuration was created.
     */
    val createdTimestamp: Instant = requireNotNull(builder.createdTimestamp) { "A non-null value must be provided for createdTimestamp" }

    /**
     * The identifier of the default template used for notifications.
     */
    val defaultTemplateId: String? = builder.defaultTemplateId

    /**
     * Whether deletion protection is enabled.
     */
    val deletionProtectionEnabled: Boolean = builder.deletionProtectionEnabled

    /**
     * The display name of the notify configuration.
     */
    val displayName: String = requireNotNull(builder.displayName) { "A non-null value must be provided for displayName" }

    /**
     * Communication channels enabled for the configuration.
     */
    val enabledChannels: List<NumberCapability> = requireNotNull(builder.enabledChannels) { "A non-null value must be provided for enabledChannels" }

    /**
     * Country codes where notifications are enabled.
     */
    val enabledCountries: List<String>? = builder.enabledCountries

    /**
     * The Amazon Resource Name (ARN) of the notify configuration.
     */
    val notifyConfigurationArn: String = requireNotNull(builder.notifyConfigurationArn) { "A non-null value must be provided for notifyConfigurationArn" }

    /**
     * The unique identifier of the notify configuration.
     */
    val notifyConfigurationId: String = requireNotNull(builder.notifyConfigurationId) { "A non-null value must be provided for notifyConfigurationId" }

    /**
     * The identifier of the pool associated with the configuration.
     */
    val poolId: String? = builder.poolId

    /**
     * Why the configuration was rejected or is incomplete.
     */
    val rejectionReason: String? = builder.rejectionReason

    /**
     * The current status of the notify configuration.
     */
    val status: NotifyConfigurationStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    /**
     * The tier of the notify configuration.
     */
    val tier: NotifyConfigurationTier = requireNotNull(builder.tier) { "A non-null value must be provided for tier" }

    /**
     * The tier upgrade status of the notify configuration.
     */
    val tierUpgradeStatus: TierUpgradeStatus = requireNotNull(builder.tierUpgradeStatus) { "A non-null value must be provided for tierUpgradeStatus" }

    /**
     * The use case of the notify configuration.
     */
    val useCase: NotifyConfigurationUseCase = requireNotNull(builder.useCase) { "A non-null value must be provided for useCase" }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): NotifyConfigurationInformation = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var createdTimestamp: Instant? = null
        var defaultTemplateId: String? = null
        /**
         * A plain Boolean, so an unset value builds as false and never fails.
         */
        var deletionProtectionEnabled: Boolean = false
        var displayName: String? = null
        var enabledChannels: List<NumberCapability>? = null
        /**
         * enabledCountries may stay null, while enabledChannels may not; correctErrors treats only
         * the latter as required.
         */
        var enabledCountries: List<String>? = null
        var notifyConfigurationArn: String? = null
        var notifyConfigurationId: String? = null
        var poolId: String? = null
        var rejectionReason: String? = null
        var status: NotifyConfigurationStatus? = null
        var tier: NotifyConfigurationTier? = null
        var tierUpgradeStatus: TierUpgradeStatus? = null
        var useCase: NotifyConfigurationUseCase? = null

        /**
         * Throws IllegalArgumentException for the first required field found null. Properties
         * initialize in declaration order, so the check starts at createdTimestamp.
         */
        internal fun build(): NotifyConfigurationInformation = NotifyConfigurationInformation(this)

        /**
         * Fills each of the nine required fields that is null, so build() cannot throw.
         * defaultTemplateId, enabledCountries, poolId and rejectionReason stay null, and
         * deletionProtectionEnabled already defaults to false.
         */
        internal fun correctErrors(): Builder {
            // A missing creation time becomes the epoch (zero seconds), so a time of zero may mean
            // the value was absent.
            if (createdTimestamp == null) createdTimestamp = Instant.fromEpochSeconds(0)
            if (displayName == null) displayName = ""
            if (enabledChannels == null) enabledChannels = emptyList()
            if (notifyConfigurationArn == null) notifyConfigurationArn = ""
            if (notifyConfigurationId == null) notifyConfigurationId = ""
            // The four enum fields get their SdkUnknown variant with the text "no value provided".
            // That value equals none of the known objects of those types.
            if (status == null) status = NotifyConfigurationStatus.SdkUnknown("no value provided")
            if (tier == null) tier = NotifyConfigurationTier.SdkUnknown("no value provided")
            if (tierUpgradeStatus == null) tierUpgradeStatus = TierUpgradeStatus.SdkUnknown("no value provided")
            if (useCase == null) useCase = NotifyConfigurationUseCase.SdkUnknown("no value provided")
            return this
        }
    }
}
