/*
 * Turns a DeleteProtectConfigurationRuleSetNumberOverride HTTP call into its response object, or
 * into an error when the status is not a success.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeleteProtectConfigurationRuleSetNumberOverrideResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteProtectConfigurationRuleSetNumberOverrideOperationDeserializer : HttpDeserializer.NonStreaming<DeleteProtectConfigurationRuleSetNumberOverrideResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteProtectConfigurationRuleSetNumberOverrideResponse {
        val response = call.response
        // Non-success statuses go to the error function instead of being parsed as a result.
        if (!response.status.isSuccess()) throwDeleteProtectConfigurationRuleSetNumberOverrideError(context, call, payload)

        val builder = DeleteProtectConfigurationRuleSetNumberOverrideResponse.Builder()
        // With a null payload no fields are read and the builder stays as constructed;
        // correctErrors still runs on it before build.
        if (payload != null) deserializeDeleteProtectConfigurationRuleSetNumberOverrideOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
