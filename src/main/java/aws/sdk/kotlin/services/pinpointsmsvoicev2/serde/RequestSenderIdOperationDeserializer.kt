/*
 * Turns the HTTP result of a RequestSenderId call into a RequestSenderIdResponse by the same steps
 * as the phone-number deserializer. A non-success status goes to throwRequestSenderIdError, a
 * present payload fills the builder, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.RequestSenderIdResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RequestSenderIdOperationDeserializer : HttpDeserializer.NonStreaming<RequestSenderIdResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RequestSenderIdResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwRequestSenderIdError(context, call, payload)
        val builder = RequestSenderIdResponse.Builder()

        // With no payload, the response comes from a bare builder.
        if (payload != null)
            deserializeRequestSenderIdOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
