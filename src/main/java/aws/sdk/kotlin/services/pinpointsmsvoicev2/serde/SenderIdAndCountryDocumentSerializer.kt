/*
 * Writes a SenderIdAndCountry into the caller's JSON serializer as an object holding its country
 * code and sender id, in that order. The descriptors are built on each call and registered in
 * OBJ_DESCRIPTOR, and serializeStruct opens and closes the object around the two field writes.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.SenderIdAndCountry
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one SenderIdAndCountry as a JSON object with "IsoCountryCode" and "SenderId" keys.
 */
internal fun serializeSenderIdAndCountryDocument(serializer: Serializer, input: SenderIdAndCountry) {
    val ISOCOUNTRYCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IsoCountryCode"))
    val SENDERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SenderId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ISOCOUNTRYCODE_DESCRIPTOR)
        field(SENDERID_DESCRIPTOR)
    }

    // Both values are handed to the serializer as given, with no checks made here.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(ISOCOUNTRYCODE_DESCRIPTOR, input.isoCountryCode)
        field(SENDERID_DESCRIPTOR, input.senderId)
    }
}
