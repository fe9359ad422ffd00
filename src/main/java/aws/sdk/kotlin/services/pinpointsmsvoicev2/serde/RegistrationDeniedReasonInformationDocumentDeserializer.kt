/*
 * Reads one JSON object into a RegistrationDeniedReasonInformation by matching five string keys to
 * builder properties. Any other keys are skipped, and the builder is finished only after the
 * object has been fully read.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.RegistrationDeniedReasonInformation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Each field descriptor must be registered in OBJ_DESCRIPTOR so that it receives the index its
 * when branch compares against. Descriptors are rebuilt on every call.
 */
internal fun deserializeRegistrationDeniedReasonInformationDocument(deserializer: Deserializer): RegistrationDeniedReasonInformation {
    val builder = RegistrationDeniedReasonInformation.Builder()
    val DOCUMENTATIONLINK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentationLink"))
    val DOCUMENTATIONTITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentationTitle"))
    val LONGDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LongDescription"))
    val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Reason"))
    val SHORTDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ShortDescription"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(DOCUMENTATIONLINK_DESCRIPTOR)
        field(DOCUMENTATIONTITLE_DESCRIPTOR)
        field(LONGDESCRIPTION_DESCRIPTOR)
        field(REASON_DESCRIPTOR)
        field(SHORTDESCRIPTION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex reports the end of the object with null. A key
        // that appears twice goes through its branch again, so the later value overwrites the
        // earlier one.
        loop@while (true) {
            when (findNextFieldIndex()) {
                DOCUMENTATIONLINK_DESCRIPTOR.index -> builder.documentationLink = deserializeString()
                DOCUMENTATIONTITLE_DESCRIPTOR.index -> builder.documentationTitle = deserializeString()
                LONGDESCRIPTION_DESCRIPTOR.index -> builder.longDescription = deserializeString()
                REASON_DESCRIPTOR.index -> builder.reason = deserializeString()
                SHORTDESCRIPTION_DESCRIPTOR.index -> builder.shortDescription = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors is called only after the whole object has been consumed, and build follows it.
    builder.correctErrors()
    return builder.build()
}
