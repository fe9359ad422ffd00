/*
 * Maps association behavior strings to the three known objects and wraps any other string in
 * SdkUnknown, keeping it. Each object's value is the exact string fromValue matches, so
 * fromValue(x).value equals x for every x.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * When a resource is associated with a registration of a given type.
 */
sealed class RegistrationAssociationBehavior {
    abstract val value: String

    data object AssociateBeforeSubmit : RegistrationAssociationBehavior() {
        override val value: String = "ASSOCIATE_BEFORE_SUBMIT"
    }

    data object AssociateOnApproval : RegistrationAssociationBehavior() {
        override val value: String = "ASSOCIATE_ON_APPROVAL"
    }

    data object AssociateAfterComplete : RegistrationAssociationBehavior() {
        override val value: String = "ASSOCIATE_AFTER_COMPLETE"
    }

    /**
     * As a data class, SdkUnknown("X") equals any other SdkUnknown("X").
     */
    data class SdkUnknown(override val value: String) : RegistrationAssociationBehavior()

    companion object {
        fun fromValue(value: String): RegistrationAssociationBehavior = when (value) {
            "ASSOCIATE_BEFORE_SUBMIT" -> AssociateBeforeSubmit
            "ASSOCIATE_ON_APPROVAL" -> AssociateOnApproval
            "ASSOCIATE_AFTER_COMPLETE" -> AssociateAfterComplete
            else -> SdkUnknown(value)
        }
    }
}
