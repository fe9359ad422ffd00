/*
 * Turns use case strings into typed values: only "CODE_VERIFICATION" has its own object, and
 * fromValue wraps every other string in SdkUnknown, keeping it as value.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * The use case of a notify configuration.
 */
sealed class NotifyConfigurationUseCase {
    abstract val value: String

    data object CodeVerification : NotifyConfigurationUseCase() {
        override val value: String = "CODE_VERIFICATION"
    }

    data class SdkUnknown(override val value: String) : NotifyConfigurationUseCase()

    companion object {
        fun fromValue(value: String): NotifyConfigurationUseCase = when (value) {
            "CODE_VERIFICATION" -> CodeVerification
            else -> SdkUnknown(value)
        }
    }
}
