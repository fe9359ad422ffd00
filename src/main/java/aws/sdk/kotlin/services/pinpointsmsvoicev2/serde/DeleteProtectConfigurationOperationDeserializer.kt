/*
 * Routes a DeleteProtectConfiguration result: a non-success status goes to the error function, and
 * a success is read into a builder, corrected and built.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeleteProtectConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteProtectConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteProtectConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteProtectConfigurationResponse {

        // The error function runs before any builder is created, so no response object is made for
        // a failed call.
        if (!call.response.status.isSuccess()) throwDeleteProtectConfigurationError(context, call, payload)

        val builder = DeleteProtectConfigurationResponse.Builder()

        // With a null payload no body parsing happens, and the builder keeps its default values.
        if (payload != null) deserializeDeleteProtectConfigurationOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
