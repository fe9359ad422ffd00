/*
 * Reads one supported association object into a SupportedAssociation, taking two behavior values,
 * a country code and a resource type. The deserializer belongs to the caller, so the struct is
 * consumed in place and the stream is left just after its closing brace.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.RegistrationAssociationBehavior
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.RegistrationDisassociationBehavior
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.SupportedAssociation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one SupportedAssociation JSON object; the two behaviors go through fromValue, so a value
 * this client does not list is kept as SdkUnknown.
 */
internal fun deserializeSupportedAssociationDocument(deserializer: Deserializer): SupportedAssociation {
    val builder = SupportedAssociation.Builder()
    val ASSOCIATIONBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssociationBehavior"))
    val DISASSOCIATIONBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DisassociationBehavior"))
    val ISOCOUNTRYCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IsoCountryCode"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSOCIATIONBEHAVIOR_DESCRIPTOR)
        field(DISASSOCIATIONBEHAVIOR_DESCRIPTOR)
        field(ISOCOUNTRYCODE_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
    }

    // Keys are matched by descriptor index in whatever order the JSON lists them. A duplicate key
    // overwrites the earlier value, so the last occurrence wins.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The association and disassociation behaviors are separate enums, each with its
                // own fromValue, so each key's string is interpreted by its own type.
                ASSOCIATIONBEHAVIOR_DESCRIPTOR.index -> builder.associationBehavior = RegistrationAssociationBehavior.fromValue(deserializeString())
                DISASSOCIATIONBEHAVIOR_DESCRIPTOR.index -> builder.disassociationBehavior = RegistrationDisassociationBehavior.fromValue(deserializeString())
                ISOCOUNTRYCODE_DESCRIPTOR.index -> builder.isoCountryCode = deserializeString()
                // ResourceType stays a plain string, unlike the two behaviors.
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Unset properties reach correctErrors and build as they are; for example, an object with only
    // IsoCountryCode leaves the other three unset.
    builder.correctErrors()
    return builder.build()
}
