/*
 * Maps looked-up line type strings to Mobile, Landline, Other or Invalid by exact match, and any
 * further string to SdkUnknown carrying it. Invalid and Other are ordinary known values, distinct
 * from SdkUnknown, which marks only strings this list lacks.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * The kind of line a looked-up phone number is.
 */
sealed class PhoneNumberType {
    abstract val value: String

    data object Mobile : PhoneNumberType() {
        override val value: String = "MOBILE"
    }

    data object Landline : PhoneNumberType() {
        override val value: String = "LANDLINE"
    }

    data object Other : PhoneNumberType() {
        override val value: String = "OTHER"
    }

    data object Invalid : PhoneNumberType() {
        override val value: String = "INVALID"
    }

    data class SdkUnknown(override val value: String) : PhoneNumberType()

    companion object {
        fun fromValue(value: String): PhoneNumberType = when (value) {
            "MOBILE" -> Mobile
            "LANDLINE" -> Landline
            "OTHER" -> Other
            "INVALID" -> Invalid
            else -> SdkUnknown(value)
        }
    }
}
