/*
 * Maps "end-user-opted-out", the only filter field with its own object, to EndUserOptedOut, and
 * any other string to SdkUnknown keeping that string as value.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * The field that an OptedOutFilter matches on.
 */
sealed class OptedOutFilterName {
    abstract val value: String

    data object EndUserOptedOut : OptedOutFilterName() {
        override val value: String = "end-user-opted-out"
    }

    data class SdkUnknown(override val value: String) : OptedOutFilterName()

    companion object {
        fun fromValue(value: String): OptedOutFilterName = when (value) {
            "end-user-opted-out" -> EndUserOptedOut
            else -> SdkUnknown(value)
        }
    }
}
