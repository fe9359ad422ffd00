/*
 * Encodes a RegistrationAttachmentFilter into JSON as an object with a "Name" string and a
 * "Values" array of strings. It follows the same descriptor-then-serializeStruct pattern used for
 * registration association filters.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.RegistrationAttachmentFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeRegistrationAttachmentFilterDocument(serializer: Serializer, input: RegistrationAttachmentFilter) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Values"))
    // Both field descriptors go into this object descriptor, which serializeStruct uses to frame
    // the JSON object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The name is written through its value property, so the JSON field carries its string
        // form.
        field(NAME_DESCRIPTOR, input.name.value)

        // Values are written as strings in list order, and an empty list still writes the field
        // with no elements.
        listField(VALUES_DESCRIPTOR) {
            for (el0 in input.values) {
                serializeString(el0)
            }
        }
    }
}
