package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.VerifiedDestinationNumberFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one VerifiedDestinationNumberFilter as a JSON object with "Name" and "Values" keys.
 */
internal fun serializeVerifiedDestinationNumberFilterDocument(serializer: Serializer, input: VerifiedDestinationNumberFilter) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }

    // Name and Values are always written, unlike the null-skipping request members. An empty
    // Values list still goes out as [].
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Name is an enum-like type, so its wire string comes from value.
        field(NAME_DESCRIPTOR, input.name.value)
        listField(VALUES_DESCRIPTOR) {
            // Values keep their list order and duplicates are kept.
            for (el0 in input.values) {
                serializeString(el0)
            }
        }
    }
}
