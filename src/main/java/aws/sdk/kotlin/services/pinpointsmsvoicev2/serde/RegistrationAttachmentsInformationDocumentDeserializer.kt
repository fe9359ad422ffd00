/*
 * Reads one JSON object into a RegistrationAttachmentsInformation. It builds a field descriptor
 * per known key and registers each on an object descriptor. It then walks the object's keys and
 * routes each recognized one to the matching builder property. The builder is finished only after
 * the whole object has been read.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.AttachmentStatus
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.AttachmentUploadErrorReason
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.RegistrationAttachmentsInformation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The descriptors are local, so every call builds fresh ones. A descriptor's index comes from its
 * registration in OBJ_DESCRIPTOR, so each descriptor must be added there for its when branch to
 * ever match.
 */
internal fun deserializeRegistrationAttachmentsInformationDocument(deserializer: Deserializer): RegistrationAttachmentsInformation {
    val builder = RegistrationAttachmentsInformation.Builder()
    val ATTACHMENTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AttachmentStatus"))
    val ATTACHMENTUPLOADERRORREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AttachmentUploadErrorReason"))
    val ATTACHMENTURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AttachmentUrl"))
    val CREATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTimestamp"))
    val REGISTRATIONATTACHMENTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RegistrationAttachmentArn"))
    val REGISTRATIONATTACHMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RegistrationAttachmentId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(ATTACHMENTSTATUS_DESCRIPTOR)
        field(ATTACHMENTUPLOADERRORREASON_DESCRIPTOR)
        field(ATTACHMENTURL_DESCRIPTOR)
        field(CREATEDTIMESTAMP_DESCRIPTOR)
        field(REGISTRATIONATTACHMENTARN_DESCRIPTOR)
        field(REGISTRATIONATTACHMENTID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the object ends, which exits the loop. Keys that
        // are not among the six fall to else, and skipValue consumes their value so the reader
        // stays aligned on the next key.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The status and error-reason strings are converted through fromValue instead of
                // being stored as raw strings, unlike the other string fields.
                ATTACHMENTSTATUS_DESCRIPTOR.index -> builder.attachmentStatus = AttachmentStatus.fromValue(deserializeString())
                ATTACHMENTUPLOADERRORREASON_DESCRIPTOR.index -> builder.attachmentUploadErrorReason = AttachmentUploadErrorReason.fromValue(deserializeString())
                ATTACHMENTURL_DESCRIPTOR.index -> builder.attachmentUrl = deserializeString()
                // CreatedTimestamp is decoded as EPOCH_SECONDS, that is, a numeric count of
                // seconds since the Unix epoch rather than a formatted date string.
                CREATEDTIMESTAMP_DESCRIPTOR.index -> builder.createdTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                REGISTRATIONATTACHMENTARN_DESCRIPTOR.index -> builder.registrationAttachmentArn = deserializeString()
                REGISTRATIONATTACHMENTID_DESCRIPTOR.index -> builder.registrationAttachmentId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after the loop and before build. Because of that order, every field
    // present in the input is set whatever order its keys arrived in.
    builder.correctErrors()
    return builder.build()
}
