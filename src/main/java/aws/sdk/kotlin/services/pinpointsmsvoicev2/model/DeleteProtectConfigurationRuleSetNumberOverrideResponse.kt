package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The output of DeleteProtectConfigurationRuleSetNumberOverride.
 */
class DeleteProtectConfigurationRuleSetNumberOverrideResponse private constructor(builder: Builder) {
    /**
     * The action the deleted override took.
     */
    val action: ProtectConfigurationRuleOverrideAction = requireNotNull(builder.action) { "A non-null value must be provided for action" }

    /**
     * When the override was created.
     */
    val createdTimestamp: Instant = requireNotNull(builder.createdTimestamp) { "A non-null value must be provided for createdTimestamp" }

    /**
     * The destination phone number, in E.164 format.
     */
    val destinationPhoneNumber: String = requireNotNull(builder.destinationPhoneNumber) { "A non-null value must be provided for destinationPhoneNumber" }

    /**
     * When the override was due to expire.
     */
    val expirationTimestamp: Instant? = builder.expirationTimestamp

    /**
     * The two-character ISO country code of the destination.
     */
    val isoCountryCode: String? = builder.isoCountryCode

    /**
     * The Amazon Resource Name (ARN) of the protect configuration.
     */
    val protectConfigurationArn: String = requireNotNull(builder.protectConfigurationArn) { "A non-null value must be provided for protectConfigurationArn" }

    /**
     * The unique identifier of the protect configuration.
     */
    val protectConfigurationId: String = requireNotNull(builder.protectConfigurationId) { "A non-null value must be provided for protectConfigurationId" }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteProtectConfigurationRuleSetNumberOverrideResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * Only expirationTimestamp and isoCountryCode may reach the built object as null.
         */
        var action: ProtectConfigurationRuleOverrideAction? = null
        var createdTimestamp: Instant? = null
        var destinationPhoneNumber: String? = null
        var expirationTimestamp: Instant? = null
        var isoCountryCode: String? = null
        var protectConfigurationArn: String? = null
        var protectConfigurationId: String? = null

        /**
         * Fails with IllegalArgumentException naming the first required member still null. Members
         * are checked in declaration order: action, createdTimestamp, destinationPhoneNumber,
         * protectConfigurationArn, protectConfigurationId.
         */
        internal fun build(): DeleteProtectConfigurationRuleSetNumberOverrideResponse = DeleteProtectConfigurationRuleSetNumberOverrideResponse(this)

        /**
         * Sets every null required member so that build cannot throw. action becomes SdkUnknown
         * carrying "no value provided", createdTimestamp becomes epoch second 0, and the phone
         * number, ARN and ID become empty strings. expirationTimestamp and isoCountryCode are
         * optional and stay null.
         */
        internal fun correctErrors(): Builder {
            if (action == null) action = ProtectConfigurationRuleOverrideAction.SdkUnknown("no value provided")
            if (createdTimestamp == null) createdTimestamp = Instant.fromEpochSeconds(0)
            if (destinationPhoneNumber == null) destinationPhoneNumber = ""
            if (protectConfigurationArn == null) protectConfigurationArn = ""
            if (protectConfigurationId == null) protectConfigurationId = ""
            return this
        }
    }
}
