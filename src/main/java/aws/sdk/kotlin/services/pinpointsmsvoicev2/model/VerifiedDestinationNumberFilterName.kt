package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * The name of an attribute that verified destination numbers can be filtered on.
 */
sealed class VerifiedDestinationNumberFilterName {
    abstract val value: String

    /**
     * The wire value is lowercase "status", unlike the uppercase values of the other enums in this
     * package.
     */
    data object Status : VerifiedDestinationNumberFilterName() {
        override val value: String = "status"
    }

    data class SdkUnknown(override val value: String) : VerifiedDestinationNumberFilterName()

    companion object {
        /**
         * The match is case-sensitive: "Status" gives SdkUnknown("Status"), not Status.
         */
        fun fromValue(value: String): VerifiedDestinationNumberFilterName = when (value) {
            "status" -> Status
            else -> SdkUnknown(value)
        }
    }
}
