/*
 * Reads one VerifiedDestinationNumberInformation object from a shared deserializer positioned at
 * it. Five keys map to builder properties: the timestamp is read as epoch seconds, and the status
 * goes through VerificationStatus.fromValue. Other keys are skipped, and correctErrors followed by
 * build produces the value.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.VerificationStatus
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.VerifiedDestinationNumberInformation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one VerifiedDestinationNumberInformation object; absent keys are filled by correctErrors.
 */
internal fun deserializeVerifiedDestinationNumberInformationDocument(deserializer: Deserializer): VerifiedDestinationNumberInformation {
    // Each call creates a new builder, so values from one object never leak into the next.
    val builder = VerifiedDestinationNumberInformation.Builder()
    val CREATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTimestamp"))
    val DESTINATIONPHONENUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DestinationPhoneNumber"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val VERIFIEDDESTINATIONNUMBERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VerifiedDestinationNumberArn"))
    val VERIFIEDDESTINATIONNUMBERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VerifiedDestinationNumberId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDTIMESTAMP_DESCRIPTOR)
        field(DESTINATIONPHONENUMBER_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(VERIFIEDDESTINATIONNUMBERARN_DESCRIPTOR)
        field(VERIFIEDDESTINATIONNUMBERID_DESCRIPTOR)
    }

    // Each pass reads one key. Known indexes fill their property, unknown keys are skipped with
    // skipValue, and null ends the object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Epoch seconds; for example, 86400 reads as 1970-01-02T00:00:00Z.
                CREATEDTIMESTAMP_DESCRIPTOR.index -> builder.createdTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESTINATIONPHONENUMBER_DESCRIPTOR.index -> builder.destinationPhoneNumber = deserializeString()
                // The status text becomes a VerificationStatus via fromValue instead of staying a
                // plain string.
                STATUS_DESCRIPTOR.index -> builder.status = VerificationStatus.fromValue(deserializeString())
                VERIFIEDDESTINATIONNUMBERARN_DESCRIPTOR.index -> builder.verifiedDestinationNumberArn = deserializeString()
                VERIFIEDDESTINATIONNUMBERID_DESCRIPTOR.index -> builder.verifiedDestinationNumberId = deserializeString()
                // Stops at the closing brace; any keys not seen keep their builder defaults.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop so that keys missing from the body, and not just the ones present, get
    // defaults before build.
    builder.correctErrors()
    return builder.build()
}
