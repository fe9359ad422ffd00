/*
 * Maps registration association filter names to ResourceType or IsoCountryCode by exact match on
 * the lowercase, hyphenated strings, and any other name to SdkUnknown keeping it. For example,
 * "resource-type" gives ResourceType while "resourceType" gives SdkUnknown("resourceType").
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * The attribute a registration association filter matches on.
 */
sealed class RegistrationAssociationFilterName {
    abstract val value: String

    data object ResourceType : RegistrationAssociationFilterName() {
        override val value: String = "resource-type"
    }

    data object IsoCountryCode : RegistrationAssociationFilterName() {
        override val value: String = "iso-country-code"
    }

    data class SdkUnknown(override val value: String) : RegistrationAssociationFilterName()

    companion object {
        fun fromValue(value: String): RegistrationAssociationFilterName = when (value) {
            "resource-type" -> ResourceType
            "iso-country-code" -> IsoCountryCode
            else -> SdkUnknown(value)
        }
    }
}
