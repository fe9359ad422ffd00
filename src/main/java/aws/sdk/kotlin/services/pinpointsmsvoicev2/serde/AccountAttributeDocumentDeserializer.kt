/*
 * Reads one JSON object into an AccountAttribute. A loop asks for the next field index, matches it
 * against the descriptors declared below, stores each value on the builder, and stops when the
 * object ends. It calls correctErrors before build.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.AccountAttribute
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.AccountAttributeName
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAccountAttributeDocument(deserializer: Deserializer): AccountAttribute {
    val builder = AccountAttribute.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives null at the end of the object, which breaks the loop. Keys not
        // in OBJ_DESCRIPTOR fall to skipValue, so extra keys are skipped rather than failing the
        // parse.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A null string leaves name null instead of passing it to fromValue. A repeated
                // key just overwrites the earlier value.
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()?.let { AccountAttributeName.fromValue(it) }
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))
/**
 * Each descriptor gets the index the loop compares against when it is registered here, so a
 * descriptor left out of this block would never match.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(NAME_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}
