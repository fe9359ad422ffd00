/*
 * Builds an AssociateOriginationIdentityResponse from an HTTP call. A non-success status is first
 * handed to the operation's error handler, and otherwise the body bytes are parsed into a builder
 * that is corrected and built.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.AssociateOriginationIdentityResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AssociateOriginationIdentityOperationDeserializer : HttpDeserializer.NonStreaming<AssociateOriginationIdentityResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AssociateOriginationIdentityResponse {
        // The status check comes before any builder is made. If the error handler returns instead
        // of throwing, control falls through to parse the body as a success.
        if (!call.response.status.isSuccess()) {
            throwAssociateOriginationIdentityError(context, call, payload)
        }

        val builder = AssociateOriginationIdentityResponse.Builder()
        // A null payload yields a response whose body fields are all unset.
        if (payload != null) {
            deserializeAssociateOriginationIdentityOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
