/*
 * Reads one RegistrationTypeDisplayHints by matching each JSON key to one of the string
 * descriptors and copying the value into the builder. Any other key is passed over with skipValue,
 * and correctErrors then build run after the closing brace.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.RegistrationTypeDisplayHints
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one RegistrationTypeDisplayHints JSON object; all five members are plain strings.
 */
internal fun deserializeRegistrationTypeDisplayHintsDocument(deserializer: Deserializer): RegistrationTypeDisplayHints {
    val builder = RegistrationTypeDisplayHints.Builder()
    val DOCUMENTATIONLINK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentationLink"))
    val DOCUMENTATIONTITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentationTitle"))
    val LONGDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LongDescription"))
    val SHORTDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ShortDescription"))
    val TITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Title"))
    // The order of the field calls fixes each descriptor's index. The when branches compare
    // against those indexes, not against key names.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOCUMENTATIONLINK_DESCRIPTOR)
        field(DOCUMENTATIONTITLE_DESCRIPTOR)
        field(LONGDESCRIPTION_DESCRIPTOR)
        field(SHORTDESCRIPTION_DESCRIPTOR)
        field(TITLE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may come in any order and any subset. A missing key leaves its property unset,
            // and a repeated key keeps its last value.
            when (findNextFieldIndex()) {
                DOCUMENTATIONLINK_DESCRIPTOR.index -> builder.documentationLink = deserializeString()
                DOCUMENTATIONTITLE_DESCRIPTOR.index -> builder.documentationTitle = deserializeString()
                LONGDESCRIPTION_DESCRIPTOR.index -> builder.longDescription = deserializeString()
                SHORTDESCRIPTION_DESCRIPTOR.index -> builder.shortDescription = deserializeString()
                TITLE_DESCRIPTOR.index -> builder.title = deserializeString()
                // A null from findNextFieldIndex marks the end of the object and is the only way
                // out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
