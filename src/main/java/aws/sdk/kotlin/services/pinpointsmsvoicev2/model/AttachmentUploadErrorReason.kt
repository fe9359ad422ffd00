/*
 * Parses an attachment upload error reason. Only "INTERNAL_ERROR" maps to the shared InternalError
 * object, and every other string, including one in different case, becomes SdkUnknown carrying it
 * unchanged.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * Why the upload of a registration attachment failed.
 */
sealed class AttachmentUploadErrorReason {
    abstract val value: String

    data object InternalError : AttachmentUploadErrorReason() {
        override val value: String = "INTERNAL_ERROR"
    }

    data class SdkUnknown(override val value: String) : AttachmentUploadErrorReason()

    companion object {
        fun fromValue(value: String): AttachmentUploadErrorReason = when (value) {
            "INTERNAL_ERROR" -> InternalError
            else -> SdkUnknown(value)
        }
    }
}
