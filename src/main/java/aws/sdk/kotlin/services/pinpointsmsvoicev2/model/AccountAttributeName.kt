/*
 * Maps account attribute name strings to typed values and back. fromValue returns AccountTier or
 * DefaultProtectConfigurationId on an exact match and otherwise wraps the string in SdkUnknown, so
 * no input throws and value gives back the input.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * The name of an account attribute.
 */
sealed class AccountAttributeName {
    abstract val value: String

    data object AccountTier : AccountAttributeName() {
        override val value: String = "ACCOUNT_TIER"
    }

    data object DefaultProtectConfigurationId : AccountAttributeName() {
        override val value: String = "DEFAULT_PROTECT_CONFIGURATION_ID"
    }

    data class SdkUnknown(override val value: String) : AccountAttributeName()

    companion object {
        fun fromValue(value: String): AccountAttributeName = when (value) {
            "ACCOUNT_TIER" -> AccountTier
            "DEFAULT_PROTECT_CONFIGURATION_ID" -> DefaultProtectConfigurationId
            else -> SdkUnknown(value)
        }
    }
}
