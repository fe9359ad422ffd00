/*
 * Maps the wire string of a registration filter attribute to RegistrationType, RegistrationStatus
 * or SdkUnknown. The value property gives the string back for every case.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * The attribute a registration filter matches on.
 */
sealed class RegistrationFilterName {
    abstract val value: String

    data object RegistrationType : RegistrationFilterName() {
        override val value: String = "registration-type"
    }

    data object RegistrationStatus : RegistrationFilterName() {
        override val value: String = "registration-status"
    }

    data class SdkUnknown(override val value: String) : RegistrationFilterName()

    companion object {
        /**
         * For example, "registration-status" returns the RegistrationStatus object, while
         * "registration_status" returns SdkUnknown("registration_status").
         */
        fun fromValue(value: String): RegistrationFilterName = when (value) {
            "registration-type" -> RegistrationType
            "registration-status" -> RegistrationStatus
            else -> SdkUnknown(value)
        }
    }
}
