/*
 * Encodes a DeleteDefaultMessageType request as a JSON object with at most one member,
 * ConfigurationSetName.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeleteDefaultMessageTypeRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDeleteDefaultMessageTypeOperationBody(context: ExecutionContext, input: DeleteDefaultMessageTypeRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONFIGURATIONSETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationSetName"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONSETNAME_DESCRIPTOR)
    }
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null name is left out entirely rather than written as JSON null, so such a request
    // serializes to an empty object.
    input.configurationSetName?.let { objSerializer.field(CONFIGURATIONSETNAME_DESCRIPTOR, it) }

    objSerializer.endStruct()
    // endStruct has to run before toByteArray so that the object is closed in the returned bytes.
    return serializer.toByteArray()
}
