/*
 * Writes a NotifyTemplateFilter as a JSON object with two members, in descriptor order. Name is
 * written as the string behind the enum, and Values is written as an array of strings.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.NotifyTemplateFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeNotifyTemplateFilterDocument(serializer: Serializer, input: NotifyTemplateFilter) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum's value string is written, not its Kotlin name.
        field(NAME_DESCRIPTOR, input.name.value)

        listField(VALUES_DESCRIPTOR) {
            // Entries are written in list order. An empty list produces an empty JSON array.
            for (el0 in input.values) {
                serializeString(el0)
            }
        }
    }
}
