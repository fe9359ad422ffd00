/*
 * Builds an OptOutListInformation from one JSON object by matching each key to a descriptor,
 * reading timestamps as epoch seconds and strings as they are, and skipping keys it does not know.
 * The builder fills in as keys arrive, and correctErrors then build run once the object ends.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.OptOutListInformation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one OptOutListInformation JSON object; unknown keys are skipped.
 */
internal fun deserializeOptOutListInformationDocument(deserializer: Deserializer): OptOutListInformation {
    val builder = OptOutListInformation.Builder()
    val CREATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTimestamp"))
    val OPTOUTLISTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OptOutListArn"))
    val OPTOUTLISTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OptOutListName"))
    // Each descriptor gets its index when it is added here, and the when branches below match on
    // that index rather than on the key text.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDTIMESTAMP_DESCRIPTOR)
        field(OPTOUTLISTARN_DESCRIPTOR)
        field(OPTOUTLISTNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // CreatedTimestamp is a JSON number of seconds since the Unix epoch, so for
                // example 1.5 becomes one and a half seconds past the epoch.
                CREATEDTIMESTAMP_DESCRIPTOR.index -> builder.createdTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                OPTOUTLISTARN_DESCRIPTOR.index -> builder.optOutListArn = deserializeString()
                OPTOUTLISTNAME_DESCRIPTOR.index -> builder.optOutListName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
