/*
 * Holds one registration attachment's details as an immutable object that can only be made through
 * its Builder. The constructor reads each builder field once. It throws IllegalArgumentException
 * through requireNotNull when attachmentStatus, createdTimestamp, registrationAttachmentArn or
 * registrationAttachmentId is null. If correctErrors runs on the builder before build, it fills
 * those four fields with defaults so construction cannot fail on them, while the optional fields
 * stay null.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Information about a registration attachment.
 */
class RegistrationAttachmentsInformation private constructor(builder: Builder) {
    /**
     * The status of the attachment.
     */
    val attachmentStatus: AttachmentStatus = requireNotNull(builder.attachmentStatus) { "A non-null value must be provided for attachmentStatus" }

    /**
     * Why the upload failed, when it did.
     */
    val attachmentUploadErrorReason: AttachmentUploadErrorReason? = builder.attachmentUploadErrorReason

    /**
     * The URL of the attachment.
     */
    val attachmentUrl: String? = builder.attachmentUrl

    /**
     * The time when the attachment was created.
     */
    val createdTimestamp: Instant = requireNotNull(builder.createdTimestamp) { "A non-null value must be provided for createdTimestamp" }

    /**
     * The Amazon Resource Name (ARN) of the attachment.
     */
    val registrationAttachmentArn: String = requireNotNull(builder.registrationAttachmentArn) { "A non-null value must be provided for registrationAttachmentArn" }

    /**
     * The unique identifier of the attachment.
     */
    val registrationAttachmentId: String = requireNotNull(builder.registrationAttachmentId) { "A non-null value must be provided for registrationAttachmentId" }

    companion object {
        /**
         * Runs the block on a fresh Builder and builds without calling correctErrors, so a block
         * that leaves a required field unset makes this throw.
         */
        operator fun invoke(block: Builder.() -> Unit): RegistrationAttachmentsInformation = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var attachmentStatus: AttachmentStatus? = null
        var attachmentUploadErrorReason: AttachmentUploadErrorReason? = null
        var attachmentUrl: String? = null
        var createdTimestamp: Instant? = null
        var registrationAttachmentArn: String? = null
        var registrationAttachmentId: String? = null

        internal fun build(): RegistrationAttachmentsInformation = RegistrationAttachmentsInformation(this)

        /**
         * Changes this builder in place and returns it for chaining. Fields that are already set
         * are left untouched.
         */
        internal fun correctErrors(): Builder {
            // The optional upload error reason and URL are not filled here and stay null when
            // absent.
            if (attachmentStatus == null) attachmentStatus = AttachmentStatus.SdkUnknown("no value provided")
            // A missing creation time becomes epoch second 0, the start of the Unix epoch.
            if (createdTimestamp == null) createdTimestamp = Instant.fromEpochSeconds(0)
            if (registrationAttachmentArn == null) registrationAttachmentArn = ""
            if (registrationAttachmentId == null) registrationAttachmentId = ""
            return this
        }
    }
}
