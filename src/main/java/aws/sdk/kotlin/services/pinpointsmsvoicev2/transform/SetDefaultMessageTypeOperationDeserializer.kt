/*
 * Deserializes the SetDefaultMessageType HTTP response. A non-success status goes to the error
 * path, and otherwise the whole body is read and parsed into the response builder.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.transform

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.SetDefaultMessageTypeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class SetDefaultMessageTypeOperationDeserializer : HttpDeserialize<SetDefaultMessageTypeResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): SetDefaultMessageTypeResponse {
        
        // Error statuses are sent to throwSetDefaultMessageTypeError before any body bytes are
        // read.
        if (!call.response.status.isSuccess()) {
            throwSetDefaultMessageTypeError(context, call)
        }
        
        val builder = SetDefaultMessageTypeResponse.Builder()
        val payload = call.response.body.readAll()
        // If readAll gives null, the builder is built with no fields taken from the body.
        if (payload != null) {
            deserializeSetDefaultMessageTypeOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
