/*
 * Writes an AssociateOriginationIdentityRequest as a JSON object with the ClientToken,
 * IsoCountryCode, OriginationIdentity and PoolId keys, and returns the bytes; ClientToken is
 * written on every call.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.AssociateOriginationIdentityRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAssociateOriginationIdentityOperationBody(context: ExecutionContext, input: AssociateOriginationIdentityRequest): ByteArray {
    val serializer = JsonSerializer()
    // The run block only limits the scope of the descriptors; the bytes are taken after the struct
    // is closed.
    run {
        val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
        val ISOCOUNTRYCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IsoCountryCode"))
        val ORIGINATIONIDENTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OriginationIdentity"))
        val POOLID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PoolId"))
        // Only keys registered in this descriptor can be written by the struct block below.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CLIENTTOKEN_DESCRIPTOR)
            field(ISOCOUNTRYCODE_DESCRIPTOR)
            field(ORIGINATIONIDENTITY_DESCRIPTOR)
            field(POOLID_DESCRIPTOR)
        }

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Without a caller-supplied client token, a fresh idempotency token is generated
            input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
            // The remaining members are written only when non-null, so a null never appears as a
            // JSON null.
            input.isoCountryCode?.let { field(ISOCOUNTRYCODE_DESCRIPTOR, it) }
            input.originationIdentity?.let { field(ORIGINATIONIDENTITY_DESCRIPTOR, it) }
            input.poolId?.let { field(POOLID_DESCRIPTOR, it) }
        }
    }
    // Called after serializeStruct has closed the object, so the bytes hold one complete JSON
    // object.
    return serializer.toByteArray()
}
