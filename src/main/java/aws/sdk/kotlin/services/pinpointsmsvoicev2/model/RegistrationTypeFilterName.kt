/*
 * Maps the wire string of a registration type filter attribute to one of two named cases or to
 * SdkUnknown, and back through value.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * The attribute a registration type filter matches on.
 */
sealed class RegistrationTypeFilterName {
    abstract val value: String

    data object SupportedAssociationResourceType : RegistrationTypeFilterName() {
        override val value: String = "supported-association-resource-type"
    }

    data object SupportedAssociationIsoCountryCode : RegistrationTypeFilterName() {
        override val value: String = "supported-association-iso-country-code"
    }

    /**
     * Keeps unmatched strings as given, so a filter name with no named case can still be carried
     * in a RegistrationTypeFilter.
     */
    data class SdkUnknown(override val value: String) : RegistrationTypeFilterName()

    companion object {
        /**
         * For example, "supported-association-iso-country-code" returns
         * SupportedAssociationIsoCountryCode, and any other string is wrapped unchanged in
         * SdkUnknown.
         */
        fun fromValue(value: String): RegistrationTypeFilterName = when (value) {
            "supported-association-resource-type" -> SupportedAssociationResourceType
            "supported-association-iso-country-code" -> SupportedAssociationIsoCountryCode
            else -> SdkUnknown(value)
        }
    }
}
