/*
 * Reads a CarrierStatusInformation object from a Deserializer that is already positioned at a JSON
 * object. CarrierName is stored as text, and Status is converted through CarrierStatus.fromValue.
 * Because it takes a Deserializer instead of bytes, it can be called while an enclosing structure
 * is being parsed.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.CarrierStatus
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.CarrierStatusInformation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCarrierStatusInformationDocument(deserializer: Deserializer): CarrierStatusInformation {
    val builder = CarrierStatusInformation.Builder()
    val CARRIERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CarrierName"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CARRIERNAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Loops until findNextFieldIndex returns null at the end of the object. Unknown keys
            // are skipped, and keys that are absent leave their builder fields unset.
            when (findNextFieldIndex()) {
                CARRIERNAME_DESCRIPTOR.index -> builder.carrierName = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { CarrierStatus.fromValue(it) }
                // no more fields in the object
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied to the builder just before build, matching the order used for the
    // carrier lookup response.
    return builder.apply { correctErrors() }.build()
}
