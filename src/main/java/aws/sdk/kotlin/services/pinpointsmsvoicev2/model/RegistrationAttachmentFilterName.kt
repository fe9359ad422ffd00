/*
 * Maps the wire string of a registration attachment filter attribute to a typed case, and back
 * through value. Strings with no known case are kept intact in SdkUnknown.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * The attribute a registration attachment filter matches on.
 */
sealed class RegistrationAttachmentFilterName {
    abstract val value: String

    data object AttachmentStatus : RegistrationAttachmentFilterName() {
        override val value: String = "attachment-status"
    }

    data class SdkUnknown(override val value: String) : RegistrationAttachmentFilterName()

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Attachment-Status" becomes
         * SdkUnknown("Attachment-Status") rather than AttachmentStatus.
         */
        fun fromValue(value: String): RegistrationAttachmentFilterName = when (value) {
            "attachment-status" -> AttachmentStatus
            else -> SdkUnknown(value)
        }
    }
}
