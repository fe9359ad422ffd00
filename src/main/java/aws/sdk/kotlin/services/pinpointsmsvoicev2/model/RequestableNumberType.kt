/*
 * Maps the wire strings for requestable number types to singleton objects and back, keeping any
 * string it does not recognize inside SdkUnknown so no input is lost.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * The type of phone number that can be requested.
 */
sealed class RequestableNumberType {
    abstract val value: String

    data object LongCode : RequestableNumberType() {
        override val value: String = "LONG_CODE"
    }

    data object TollFree : RequestableNumberType() {
        override val value: String = "TOLL_FREE"
    }

    data object TenDlc : RequestableNumberType() {
        override val value: String = "TEN_DLC"
    }

    data object Simulator : RequestableNumberType() {
        override val value: String = "SIMULATOR"
    }

    data class SdkUnknown(override val value: String) : RequestableNumberType()

    companion object {
        /**
         * Matching is exact and case-sensitive, so "long_code" gives SdkUnknown("long_code"); for
         * every input s, fromValue(s).value equals s.
         */
        fun fromValue(value: String): RequestableNumberType = when (value) {
            "LONG_CODE" -> LongCode
            "TOLL_FREE" -> TollFree
            "TEN_DLC" -> TenDlc
            "SIMULATOR" -> Simulator
            else -> SdkUnknown(value)
        }
    }
}
