/*
 * Maps phone number type strings to five singleton objects, with SdkUnknown wrapping any other
 * string. The result's value reproduces the input: fromValue("TEN_DLC").value is "TEN_DLC", and
 * fromValue("TENDLC") is SdkUnknown("TENDLC").
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * The type of a phone number.
 */
sealed class NumberType {
    abstract val value: String

    data object ShortCode : NumberType() {
        override val value: String = "SHORT_CODE"
    }

    data object LongCode : NumberType() {
        override val value: String = "LONG_CODE"
    }

    data object TollFree : NumberType() {
        override val value: String = "TOLL_FREE"
    }

    data object TenDlc : NumberType() {
        override val value: String = "TEN_DLC"
    }

    data object Simulator : NumberType() {
        override val value: String = "SIMULATOR"
    }

    /**
     * Compared by its value string; fromValue makes a new instance on each call with an unknown
     * string.
     */
    data class SdkUnknown(override val value: String) : NumberType()

    companion object {
        fun fromValue(value: String): NumberType = when (value) {
            "SHORT_CODE" -> ShortCode
            "LONG_CODE" -> LongCode
            "TOLL_FREE" -> TollFree
            "TEN_DLC" -> TenDlc
            "SIMULATOR" -> Simulator
            else -> SdkUnknown(value)
        }
    }
}
