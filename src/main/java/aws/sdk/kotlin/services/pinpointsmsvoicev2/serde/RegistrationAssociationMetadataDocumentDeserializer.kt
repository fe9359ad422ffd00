/*
 * Builds a RegistrationAssociationMetadata from a JSON object whose five known keys all hold
 * strings. Each key is matched to a field descriptor by index, and its string is stored on a
 * builder. Keys may arrive in any order, and unknown keys are passed over. Once the object ends,
 * correctErrors runs on the builder before build produces the result.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.RegistrationAssociationMetadata
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRegistrationAssociationMetadataDocument(deserializer: Deserializer): RegistrationAssociationMetadata {
    val builder = RegistrationAssociationMetadata.Builder()
    val ISOCOUNTRYCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IsoCountryCode"))
    val PHONENUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PhoneNumber"))
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceArn"))
    val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceId"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
    // Only keys registered here can be matched by findNextFieldIndex, so a new property needs both
    // a descriptor and a branch below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ISOCOUNTRYCODE_DESCRIPTOR)
        field(PHONENUMBER_DESCRIPTOR)
        field(RESOURCEARN_DESCRIPTOR)
        field(RESOURCEID_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass reads one key, so if a key repeats, its later value overwrites the earlier one
        // in the builder.
        loop@while(true) {
            // A key missing from the object descriptor takes the else branch, and skipValue
            // consumes its value so the next pass starts on the following key.
            when (findNextFieldIndex()) {
                ISOCOUNTRYCODE_DESCRIPTOR.index -> builder.isoCountryCode = deserializeString()
                PHONENUMBER_DESCRIPTOR.index -> builder.phoneNumber = deserializeString()
                RESOURCEARN_DESCRIPTOR.index -> builder.resourceArn = deserializeString()
                RESOURCEID_DESCRIPTOR.index -> builder.resourceId = deserializeString()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                // A null index means no fields remain, and it is the only way the loop ends.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys absent from the input leave their builder properties untouched, and correctErrors is
    // applied to them before build.
    builder.correctErrors()
    return builder.build()
}
