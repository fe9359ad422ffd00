package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Information about a registration.
 */
class RegistrationInformation private constructor(builder: Builder) {
    /**
     * Metadata about the registration.
     */
    val additionalAttributes: Map<String, String>? = builder.additionalAttributes

    /**
     * The version number of the registration that was approved.
     */
    val approvedVersionNumber: Long? = builder.approvedVersionNumber

    /**
     * The time when the registration was created.
     */
    val createdTimestamp: Instant = requireNotNull(builder.createdTimestamp) { "A non-null value must be provided for createdTimestamp" }

    /**
     * The current version number of the registration.
     */
    val currentVersionNumber: Long = requireNotNull(builder.currentVersionNumber) { "A non-null value must be provided for currentVersionNumber" }

    /**
     * The latest version number of the registration that was denied.
     */
    val latestDeniedVersionNumber: Long? = builder.latestDeniedVersionNumber

    /**
     * The Amazon Resource Name (ARN) of the registration.
     */
    val registrationArn: String = requireNotNull(builder.registrationArn) { "A non-null value must be provided for registrationArn" }

    /**
     * The unique identifier of the registration.
     */
    val registrationId: String = requireNotNull(builder.registrationId) { "A non-null value must be provided for registrationId" }

    /**
     * The status of the registration.
     */
    val registrationStatus: RegistrationStatus = requireNotNull(builder.registrationStatus) { "A non-null value must be provided for registrationStatus" }

    /**
     * The type of registration form.
     */
    val registrationType: String = requireNotNull(builder.registrationType) { "A non-null value must be provided for registrationType" }

    /**
     * Builds from the DSL block. createdTimestamp, currentVersionNumber, registrationArn,
     * registrationId, registrationStatus and registrationType must all be set, or
     * IllegalArgumentException is thrown.
     */
    companion object {
        operator fun invoke(block: Builder.() -> Unit): RegistrationInformation = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var additionalAttributes: Map<String, String>? = null
        var approvedVersionNumber: Long? = null
        var createdTimestamp: Instant? = null
        /**
         * Required, unlike approvedVersionNumber and latestDeniedVersionNumber, which stay null
         * when absent.
         */
        var currentVersionNumber: Long? = null
        var latestDeniedVersionNumber: Long? = null
        var registrationArn: String? = null
        var registrationId: String? = null
        var registrationStatus: RegistrationStatus? = null
        var registrationType: String? = null

        internal fun build(): RegistrationInformation = RegistrationInformation(this)

        /**
         * Gives each missing required field a placeholder so build() succeeds. Values already set
         * are kept.
         */
        internal fun correctErrors(): Builder {
            // Epoch second zero and version 0 stand in for a missing time and version number.
            // After this step a real zero and a missing value look the same.
            if (createdTimestamp == null) createdTimestamp = Instant.fromEpochSeconds(0)
            if (currentVersionNumber == null) currentVersionNumber = 0L
            if (registrationArn == null) registrationArn = ""
            if (registrationId == null) registrationId = ""
            // The status becomes SdkUnknown("no value provided") rather than any known status.
            if (registrationStatus == null) registrationStatus = RegistrationStatus.SdkUnknown("no value provided")
            if (registrationType == null) registrationType = ""
            return this
        }
    }
}
