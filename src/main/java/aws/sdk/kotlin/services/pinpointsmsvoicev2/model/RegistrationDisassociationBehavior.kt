/*
 * Maps the wire string of a registration's disassociation behavior to one of three named cases or
 * to SdkUnknown, and back through value. Each named case is a singleton, so == and is checks work
 * on them.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * What disassociating a resource does to a registration of a given type.
 */
sealed class RegistrationDisassociationBehavior {
    abstract val value: String

    data object DisassociateAllClosesRegistration : RegistrationDisassociationBehavior() {
        override val value: String = "DISASSOCIATE_ALL_CLOSES_REGISTRATION"
    }

    data object DisassociateAllAllowsDeleteRegistration : RegistrationDisassociationBehavior() {
        override val value: String = "DISASSOCIATE_ALL_ALLOWS_DELETE_REGISTRATION"
    }

    data object DeleteRegistrationDisassociates : RegistrationDisassociationBehavior() {
        override val value: String = "DELETE_REGISTRATION_DISASSOCIATES"
    }

    /**
     * Keeps any string that fromValue does not match, so an unrecognized value survives a read and
     * can be sent back unchanged. Two instances with the same value are equal.
     */
    data class SdkUnknown(override val value: String) : RegistrationDisassociationBehavior()

    companion object {
        /**
         * Compares the whole string exactly and case-sensitively against each named value before
         * falling back to SdkUnknown.
         */
        fun fromValue(value: String): RegistrationDisassociationBehavior = when (value) {
            "DISASSOCIATE_ALL_CLOSES_REGISTRATION" -> DisassociateAllClosesRegistration
            "DISASSOCIATE_ALL_ALLOWS_DELETE_REGISTRATION" -> DisassociateAllAllowsDeleteRegistration
            "DELETE_REGISTRATION_DISASSOCIATES" -> DeleteRegistrationDisassociates
            else -> SdkUnknown(value)
        }
    }
}
