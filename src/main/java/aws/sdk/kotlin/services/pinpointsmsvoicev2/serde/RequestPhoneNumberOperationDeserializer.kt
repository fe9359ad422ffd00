/*
 * Turns the HTTP result of a RequestPhoneNumber call into a RequestPhoneNumberResponse. A
 * non-success status is passed to throwRequestPhoneNumberError before any body parsing; otherwise
 * a builder is filled from the payload, put through correctErrors and built.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.RequestPhoneNumberResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RequestPhoneNumberOperationDeserializer : HttpDeserializer.NonStreaming<RequestPhoneNumberResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RequestPhoneNumberResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwRequestPhoneNumberError(context, call, payload)
        val builder = RequestPhoneNumberResponse.Builder()

        // A null payload skips body parsing, so the response is built from a bare builder.
        if (payload != null)
            deserializeRequestPhoneNumberOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
