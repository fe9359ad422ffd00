/*
 * Reads one JSON object into an AccountLimit with the same loop over field indexes: two numeric
 * counters and a name are copied onto the builder, unknown keys are skipped, and the loop ends
 * when findNextFieldIndex returns null. correctErrors runs before build.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.AccountLimit
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.AccountLimitName
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAccountLimitDocument(deserializer: Deserializer): AccountLimit {
    val builder = AccountLimit.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Max and Used are read with deserializeLong. If a key appears twice, the later
                // value wins because each match simply reassigns the builder property.
                MAX_DESCRIPTOR.index -> builder.max = deserializeLong()
                // The name string is converted through fromValue only when it is present. A null
                // leaves name unset.
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()?.let { AccountLimitName.fromValue(it) }
                USED_DESCRIPTOR.index -> builder.used = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

private val MAX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("Max"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
private val USED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("Used"))
/**
 * Registering the three descriptors here is what lets their indexes match in the loop. Any key
 * outside these three goes to skipValue.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(MAX_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(USED_DESCRIPTOR)
}
