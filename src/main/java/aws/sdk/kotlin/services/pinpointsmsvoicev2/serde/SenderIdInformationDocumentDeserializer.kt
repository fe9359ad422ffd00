/*
 * Reads one JSON object into a SenderIdInformation through its builder, mapping five named keys to
 * builder properties and skipping any other key. A field descriptor is made for each key and
 * registered in an object descriptor; the struct reader then yields the index of each key it
 * meets. The loop runs until no key is left. MessageTypes is read as a nested list whose entries
 * become MessageType values, and builder.correctErrors() runs before build().
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.MessageType
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.SenderIdInformation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSenderIdInformationDocument(deserializer: Deserializer): SenderIdInformation {
    val builder = SenderIdInformation.Builder()
    val ISOCOUNTRYCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IsoCountryCode"))
    val MESSAGETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("MessageTypes"))
    val MONTHLYLEASINGPRICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MonthlyLeasingPrice"))
    val SENDERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SenderId"))
    val SENDERIDARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SenderIdArn"))
    // The descriptors are registered here so that findNextFieldIndex can match incoming keys
    // against their indices.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ISOCOUNTRYCODE_DESCRIPTOR)
        field(MESSAGETYPES_DESCRIPTOR)
        field(MONTHLYLEASINGPRICE_DESCRIPTOR)
        field(SENDERID_DESCRIPTOR)
        field(SENDERIDARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Keys may come in any order. A repeated key overwrites the earlier value, and a
            // second MessageTypes replaces the whole list.
            when(findNextFieldIndex()) {
                ISOCOUNTRYCODE_DESCRIPTOR.index -> builder.isoCountryCode = deserializeString()
                MESSAGETYPES_DESCRIPTOR.index -> builder.messageTypes = buildList {
                    deserializer.deserializeList(MESSAGETYPES_DESCRIPTOR) {
                        while(hasNextElement()) {
                            // Null list entries are read with deserializeNull and then dropped.
                            // For example, ["A", null] gives a list with one MessageType.
                            val col0 = if (nextHasValue()) { MessageType.fromValue(deserializeString()) } else { deserializeNull() }
                            if (col0 != null) { add(col0) }
                        }
                    }
                }
                MONTHLYLEASINGPRICE_DESCRIPTOR.index -> builder.monthlyLeasingPrice = deserializeString()
                SENDERID_DESCRIPTOR.index -> builder.senderId = deserializeString()
                SENDERIDARN_DESCRIPTOR.index -> builder.senderIdArn = deserializeString()
                // A null index means the object has no more keys, so this is the only way out of
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
