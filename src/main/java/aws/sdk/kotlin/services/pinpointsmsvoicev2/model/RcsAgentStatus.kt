/*
 * Maps RCS agent status strings to six singleton objects by exact, case-sensitive match. For any
 * other input, fromValue hands back SdkUnknown with the string unchanged. A when expression over
 * this sealed class therefore needs an SdkUnknown or else branch to be exhaustive.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * The status of an RCS agent.
 */
sealed class RcsAgentStatus {
    abstract val value: String

    data object Created : RcsAgentStatus() {
        override val value: String = "CREATED"
    }

    data object Pending : RcsAgentStatus() {
        override val value: String = "PENDING"
    }

    data object Testing : RcsAgentStatus() {
        override val value: String = "TESTING"
    }

    data object Partial : RcsAgentStatus() {
        override val value: String = "PARTIAL"
    }

    data object Active : RcsAgentStatus() {
        override val value: String = "ACTIVE"
    }

    data object Deleted : RcsAgentStatus() {
        override val value: String = "DELETED"
    }

    data class SdkUnknown(override val value: String) : RcsAgentStatus()

    companion object {
        /**
         * Example: "PARTIAL" gives Partial, while "partial" gives SdkUnknown("partial").
         */
        fun fromValue(value: String): RcsAgentStatus = when (value) {
            "CREATED" -> Created
            "PENDING" -> Pending
            "TESTING" -> Testing
            "PARTIAL" -> Partial
            "ACTIVE" -> Active
            "DELETED" -> Deleted
            else -> SdkUnknown(value)
        }
    }
}
