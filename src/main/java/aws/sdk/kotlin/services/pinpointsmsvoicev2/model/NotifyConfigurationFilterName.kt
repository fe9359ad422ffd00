/*
 * Maps notify configuration filter attribute strings to four named cases. The strings are
 * lowercase and hyphenated, and any other string is kept in SdkUnknown.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * The attribute a notify configuration filter matches on.
 */
sealed class NotifyConfigurationFilterName {
    abstract val value: String

    data object DisplayName : NotifyConfigurationFilterName() {
        override val value: String = "display-name"
    }

    data object Status : NotifyConfigurationFilterName() {
        override val value: String = "status"
    }

    data object Tier : NotifyConfigurationFilterName() {
        override val value: String = "tier"
    }

    data object UseCase : NotifyConfigurationFilterName() {
        override val value: String = "use-case"
    }

    data class SdkUnknown(override val value: String) : NotifyConfigurationFilterName()

    companion object {
        /**
         * Case and punctuation must match: "use-case" gives UseCase, but "use_case" or "USE-CASE"
         * gives SdkUnknown holding that text, and nothing here rejects it.
         */
        fun fromValue(value: String): NotifyConfigurationFilterName = when (value) {
            "display-name" -> DisplayName
            "status" -> Status
            "tier" -> Tier
            "use-case" -> UseCase
            else -> SdkUnknown(value)
        }
    }
}
