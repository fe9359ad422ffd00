/*
 * Writes a ConfigurationSetFilter as a JSON object with a Name string and a Values array of
 * strings, leaving out whichever property is null.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.transform

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.ConfigurationSetFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeConfigurationSetFilterDocument(serializer: Serializer, input: ConfigurationSetFilter) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The name is written through its value property, so the output holds that string rather
        // than the Kotlin object.
        input.name?.let { field(NAME_DESCRIPTOR, it.value) }
        // An empty non-null list still produces an empty Values array; only a null list drops the
        // member.
        if (input.values != null) {
            listField(VALUES_DESCRIPTOR) {
                for (el0 in input.values) {
                    serializeString(el0)
                }
            }
        }
    }
}
