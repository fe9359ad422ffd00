/*
 * Reads one RegistrationTypeDefinition from JSON. Nested readers share the caller's deserializer,
 * so each one consumes exactly its own value and leaves the outer loop at the next key.
 * RegistrationType is a plain string, unknown keys are skipped, and correctErrors then build run
 * once the object closes.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.RegistrationTypeDefinition
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.SupportedAssociation
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one RegistrationTypeDefinition JSON object, with its display hints and supported
 * associations read whole by their own document deserializers.
 */
internal fun deserializeRegistrationTypeDefinitionDocument(deserializer: Deserializer): RegistrationTypeDefinition {
    val builder = RegistrationTypeDefinition.Builder()
    val DISPLAYHINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DisplayHints"))
    val REGISTRATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RegistrationType"))
    val SUPPORTEDASSOCIATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SupportedAssociations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISPLAYHINTS_DESCRIPTOR)
        field(REGISTRATIONTYPE_DESCRIPTOR)
        field(SUPPORTEDASSOCIATIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // DisplayHints is read as a JSON object, and its reader builds a full
                // RegistrationTypeDisplayHints before the outer loop continues.
                DISPLAYHINTS_DESCRIPTOR.index -> builder.displayHints = deserializeRegistrationTypeDisplayHintsDocument(deserializer)
                REGISTRATIONTYPE_DESCRIPTOR.index -> builder.registrationType = deserializeString()
                // An empty array gives an empty list, and element order is kept.
                SUPPORTEDASSOCIATIONS_DESCRIPTOR.index -> builder.supportedAssociations = deserializer.deserializeList(SUPPORTEDASSOCIATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<SupportedAssociation>()
                    while (hasNextElement()) {
                        // A null element aborts the whole response with DeserializationException
                        // instead of being dropped or stored as null, so [{...}, null] fails at
                        // the second element.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'SupportedAssociations'.")
                        col0.add(deserializeSupportedAssociationDocument(deserializer))
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only once the object is fully read, so it sees DisplayHints and SupportedAssociations
    // if they were present.
    builder.correctErrors()
    return builder.build()
}
