/*
 * Maps override action strings to Allow or Block by exact match, and any other string to
 * SdkUnknown holding it. These objects are separate types from ProtectStatus.Allow and
 * ProtectStatus.Block, so the two are never equal even when their value strings match.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * The action of a rule override for one destination phone number.
 */
sealed class ProtectConfigurationRuleOverrideAction {
    abstract val value: String

    data object Allow : ProtectConfigurationRuleOverrideAction() {
        override val value: String = "ALLOW"
    }

    data object Block : ProtectConfigurationRuleOverrideAction() {
        override val value: String = "BLOCK"
    }

    data class SdkUnknown(override val value: String) : ProtectConfigurationRuleOverrideAction()

    companion object {
        fun fromValue(value: String): ProtectConfigurationRuleOverrideAction = when (value) {
            "ALLOW" -> Allow
            "BLOCK" -> Block
            else -> SdkUnknown(value)
        }
    }
}
