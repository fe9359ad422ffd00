/*
 * Writes a DeletePoolRequest as a JSON object whose only possible key is PoolId, and returns it as
 * bytes for the request body.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeletePoolRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeletePoolOperationBody(context: ExecutionContext, input: DeletePoolRequest): ByteArray {
    val serializer = JsonSerializer()

    val POOLID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PoolId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POOLID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null poolId omits the key entirely, so the result is an empty JSON object rather than
        // a null value.
        input.poolId?.let { field(POOLID_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
