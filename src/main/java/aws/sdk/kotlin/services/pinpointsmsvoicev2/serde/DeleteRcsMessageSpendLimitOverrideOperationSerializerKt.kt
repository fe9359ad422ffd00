/*
 * Produces the JSON body for the RCS spend limit override delete request, whose object has no
 * fields.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeleteRcsMessageSpendLimitOverrideRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The request has no members, so the body is always the empty object "{}".
 */
internal fun serializeDeleteRcsMessageSpendLimitOverrideOperationBody(context: ExecutionContext, input: DeleteRcsMessageSpendLimitOverrideRequest): ByteArray {
    val serializer = JsonSerializer()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { }

    // The struct is still opened and closed, so the service gets a JSON object rather than an
    // empty body; input is never read.
    serializer.serializeStruct(OBJ_DESCRIPTOR) { }
    return serializer.toByteArray()
}
