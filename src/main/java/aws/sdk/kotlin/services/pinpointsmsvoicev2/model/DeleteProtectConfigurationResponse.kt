package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The output of DeleteProtectConfiguration.
 */
class DeleteProtectConfigurationResponse private constructor(builder: Builder) {
    /**
     * True if this is the account's default protect configuration.
     */
    val accountDefault: Boolean = builder.accountDefault

    /**
     * When the protect configuration was created.
     */
    val createdTimestamp: Instant = requireNotNull(builder.createdTimestamp) { "A non-null value must be provided for createdTimestamp" }

    /**
     * True if the protect configuration can't be deleted.
     */
    val deletionProtectionEnabled: Boolean = builder.deletionProtectionEnabled

    /**
     * The Amazon Resource Name (ARN) of the protect configuration.
     */
    val protectConfigurationArn: String = requireNotNull(builder.protectConfigurationArn) { "A non-null value must be provided for protectConfigurationArn" }

    /**
     * The unique identifier of the protect configuration.
     */
    val protectConfigurationId: String = requireNotNull(builder.protectConfigurationId) { "A non-null value must be provided for protectConfigurationId" }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteProtectConfigurationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * Booleans default to false, so after build an unset flag reads the same as an explicit
         * false.
         */
        var accountDefault: Boolean = false
        var createdTimestamp: Instant? = null
        var deletionProtectionEnabled: Boolean = false
        var protectConfigurationArn: String? = null
        var protectConfigurationId: String? = null

        /**
         * Throws IllegalArgumentException if createdTimestamp, protectConfigurationArn or
         * protectConfigurationId is still null, so run correctErrors first when data may be
         * partial.
         */
        internal fun build(): DeleteProtectConfigurationResponse = DeleteProtectConfigurationResponse(this)

        /**
         * Fills each missing required member so that build cannot fail. The timestamp becomes
         * epoch second 0, and the ARN and ID become empty strings. Members that are already set
         * are kept.
         */
        internal fun correctErrors(): Builder {
            if (createdTimestamp == null) createdTimestamp = Instant.fromEpochSeconds(0)
            if (protectConfigurationArn == null) protectConfigurationArn = ""
            if (protectConfigurationId == null) protectConfigurationId = ""
            return this
        }
    }
}
