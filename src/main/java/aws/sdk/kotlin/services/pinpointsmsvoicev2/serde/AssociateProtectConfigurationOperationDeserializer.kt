/*
 * Builds an AssociateProtectConfigurationResponse from an HTTP call. A non-success status is first
 * handed to the operation's error handler, and otherwise the body bytes are parsed into a builder
 * that is corrected and built.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.AssociateProtectConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AssociateProtectConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<AssociateProtectConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AssociateProtectConfigurationResponse {
        // The status check comes before any builder is made. If the error handler returns instead
        // of throwing, control falls through to parse the body as a success.
        if (!call.response.status.isSuccess()) {
            throwAssociateProtectConfigurationError(context, call, payload)
        }

        val builder = AssociateProtectConfigurationResponse.Builder()
        // A null payload yields a response whose body fields are all unset.
        if (payload != null) {
            deserializeAssociateProtectConfigurationOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
