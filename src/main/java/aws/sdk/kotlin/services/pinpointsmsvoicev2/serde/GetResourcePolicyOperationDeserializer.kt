/*
 * Turns a GetResourcePolicy HTTP response into a GetResourcePolicyResponse, handing any
 * non-success status to throwGetResourcePolicyError, which returns Nothing, so the body parsing
 * below runs only for success responses.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.GetResourcePolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetResourcePolicyOperationDeserializer : HttpDeserializer.NonStreaming<GetResourcePolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): GetResourcePolicyResponse {
        if (!call.response.status.isSuccess()) {
            throwGetResourcePolicyError(context, call, payload)
        }

        val builder = GetResourcePolicyResponse.Builder()
        // A null payload yields a response built with no fields set from the body.
        if (payload != null) {
            deserializeGetResourcePolicyOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
