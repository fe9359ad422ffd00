/*
 * Reads one SelectOptionDescription object from the deserializer passed in, setting description,
 * option and title, and returns the built value. Since it takes a shared Deserializer instead of
 * bytes, a caller parsing a larger document can call it once for each nested object. Unlike the
 * error reader, it owns its builder.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.SelectOptionDescription
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeSelectOptionDescriptionDocument(deserializer: Deserializer): SelectOptionDescription {
    val builder = SelectOptionDescription.Builder()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("Description"))
    val OPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("Option"))
    val TITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("Title"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(OPTION_DESCRIPTOR)
        field(TITLE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Members may arrive in any order; each known name sets its builder field. Unknown
            // names are skipped, and null ends the loop at the object's close.
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                OPTION_DESCRIPTOR.index -> builder.option = deserializeString()
                TITLE_DESCRIPTOR.index -> builder.title = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the loop, so it sees the builder with every member that was
    // read.
    builder.correctErrors()
    return builder.build()
}
