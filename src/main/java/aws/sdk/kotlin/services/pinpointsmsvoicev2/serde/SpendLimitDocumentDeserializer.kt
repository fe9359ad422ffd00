/*
 * Reads one spend limit object from a shared deserializer into a SpendLimit: two Long limits, a
 * name converted through SpendLimitName.fromValue, and an Overridden flag. Keys may arrive in any
 * order and each is dispatched by descriptor index. Unknown keys are skipped, and the builder is
 * built once the end of the object is reached.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.SpendLimit
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.SpendLimitName
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one SpendLimit object; absent keys are filled by correctErrors.
 */
internal fun deserializeSpendLimitDocument(deserializer: Deserializer): SpendLimit {
    val builder = SpendLimit.Builder()
    val ENFORCEDLIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("EnforcedLimit"))
    val MAXLIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("MaxLimit"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OVERRIDDEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Overridden"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENFORCEDLIMIT_DESCRIPTOR)
        field(MAXLIMIT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OVERRIDDEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // EnforcedLimit and MaxLimit are read as Long, so a JSON number such as 100
                // becomes 100L. No relation between the two limits is checked here.
                ENFORCEDLIMIT_DESCRIPTOR.index -> builder.enforcedLimit = deserializeLong()
                MAXLIMIT_DESCRIPTOR.index -> builder.maxLimit = deserializeLong()
                NAME_DESCRIPTOR.index -> builder.name = SpendLimitName.fromValue(deserializeString())
                OVERRIDDEN_DESCRIPTOR.index -> builder.overridden = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the whole object has been consumed, so it sees every key that was
    // present.
    builder.correctErrors()
    return builder.build()
}
