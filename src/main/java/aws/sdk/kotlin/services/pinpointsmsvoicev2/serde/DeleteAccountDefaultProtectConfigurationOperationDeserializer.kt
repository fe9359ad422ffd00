/*
 * Turns the HTTP response of the delete-account-default-protect-configuration call into its
 * response object. A non-success status goes to
 * throwDeleteAccountDefaultProtectConfigurationError, which returns Nothing, so the builder code
 * only runs on success. A null payload leaves every builder field unset.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeleteAccountDefaultProtectConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAccountDefaultProtectConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteAccountDefaultProtectConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteAccountDefaultProtectConfigurationResponse {
        if (!call.response.status.isSuccess()) throwDeleteAccountDefaultProtectConfigurationError(context, call, payload)
        val builder = DeleteAccountDefaultProtectConfigurationResponse.Builder()
        if (payload != null) {
            deserializeDeleteAccountDefaultProtectConfigurationOperationBody(builder, payload)
        }
        // correctErrors runs on every successful path, including the one where the payload was
        // null.
        builder.correctErrors()
        return builder.build()
    }
}
