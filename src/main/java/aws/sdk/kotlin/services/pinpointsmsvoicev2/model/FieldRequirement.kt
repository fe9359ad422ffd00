/*
 * Maps registration field requirement strings to three named cases, and SdkUnknown keeps any other
 * string in value.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * Whether a registration field must be answered.
 */
sealed class FieldRequirement {
    abstract val value: String

    data object Required : FieldRequirement() {
        override val value: String = "REQUIRED"
    }

    data object Conditional : FieldRequirement() {
        override val value: String = "CONDITIONAL"
    }

    data object Optional : FieldRequirement() {
        override val value: String = "OPTIONAL"
    }

    data class SdkUnknown(override val value: String) : FieldRequirement()

    companion object {
        /**
         * The match is exact and case-sensitive: "REQUIRED" gives Required, while "required" gives
         * SdkUnknown("required").
         */
        fun fromValue(value: String): FieldRequirement = when (value) {
            "REQUIRED" -> Required
            "CONDITIONAL" -> Conditional
            "OPTIONAL" -> Optional
            else -> SdkUnknown(value)
        }
    }
}
