/*
 * Maps keyword action strings to three named cases and keeps any other string in SdkUnknown, so
 * values can be read without failing on unlisted ones.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * The action taken when a keyword is received.
 */
sealed class KeywordAction {
    abstract val value: String

    data object AutomaticResponse : KeywordAction() {
        override val value: String = "AUTOMATIC_RESPONSE"
    }

    data object OptIn : KeywordAction() {
        override val value: String = "OPT_IN"
    }

    data object OptOut : KeywordAction() {
        override val value: String = "OPT_OUT"
    }

    data class SdkUnknown(override val value: String) : KeywordAction()

    companion object {
        /**
         * "OPT_IN" gives OptIn, while "OPT-IN" or "opt_in" gives SdkUnknown holding that text.
         */
        fun fromValue(value: String): KeywordAction = when (value) {
            "AUTOMATIC_RESPONSE" -> AutomaticResponse
            "OPT_IN" -> OptIn
            "OPT_OUT" -> OptOut
            else -> SdkUnknown(value)
        }
    }
}
