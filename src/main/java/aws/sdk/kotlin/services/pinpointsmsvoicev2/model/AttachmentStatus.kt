/*
 * Models a registration attachment's status as four known values plus SdkUnknown. Any other string
 * from the service still parses instead of failing, and value always returns the string that was
 * parsed.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * The status of a registration attachment.
 */
sealed class AttachmentStatus {
    abstract val value: String

    data object UploadInProgress : AttachmentStatus() {
        override val value: String = "UPLOAD_IN_PROGRESS"
    }

    data object UploadComplete : AttachmentStatus() {
        override val value: String = "UPLOAD_COMPLETE"
    }

    data object UploadFailed : AttachmentStatus() {
        override val value: String = "UPLOAD_FAILED"
    }

    data object Deleted : AttachmentStatus() {
        override val value: String = "DELETED"
    }

    /**
     * A Kotlin when over AttachmentStatus needs a branch for SdkUnknown, or an else branch, to be
     * exhaustive.
     */
    data class SdkUnknown(override val value: String) : AttachmentStatus()

    companion object {
        fun fromValue(value: String): AttachmentStatus = when (value) {
            "UPLOAD_IN_PROGRESS" -> UploadInProgress
            "UPLOAD_COMPLETE" -> UploadComplete
            "UPLOAD_FAILED" -> UploadFailed
            "DELETED" -> Deleted
            else -> SdkUnknown(value)
        }
    }
}
