/*
 * Reads one OptedOutNumberInformation from JSON by looking up each key's descriptor and reading a
 * Boolean, a string or an epoch-seconds timestamp into the matching builder property. Unmatched
 * keys are skipped with skipValue, and correctErrors then build run after the object is closed.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.OptedOutNumberInformation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one OptedOutNumberInformation JSON object; unknown keys are skipped.
 */
internal fun deserializeOptedOutNumberInformationDocument(deserializer: Deserializer): OptedOutNumberInformation {
    val builder = OptedOutNumberInformation.Builder()
    val ENDUSEROPTEDOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EndUserOptedOut"))
    val OPTEDOUTNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OptedOutNumber"))
    val OPTEDOUTTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("OptedOutTimestamp"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDUSEROPTEDOUT_DESCRIPTOR)
        field(OPTEDOUTNUMBER_DESCRIPTOR)
        field(OPTEDOUTTIMESTAMP_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null only at the end of the object, which is the loop's
            // single exit. Any other unmatched index falls to skipValue, so the reader moves past
            // the whole value.
            when (findNextFieldIndex()) {
                // EndUserOptedOut is read as a JSON true or false.
                ENDUSEROPTEDOUT_DESCRIPTOR.index -> builder.endUserOptedOut = deserializeBoolean()
                OPTEDOUTNUMBER_DESCRIPTOR.index -> builder.optedOutNumber = deserializeString()
                OPTEDOUTTIMESTAMP_DESCRIPTOR.index -> builder.optedOutTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
