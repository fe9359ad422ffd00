/*
 * Converts a GetProtectConfigurationCountryRuleSet HTTP result into its response. Non-success
 * statuses go to throwGetProtectConfigurationCountryRuleSetError. Success bodies are read into a
 * builder by deserializeGetProtectConfigurationCountryRuleSetOperationBody.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.GetProtectConfigurationCountryRuleSetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns a GetProtectConfigurationCountryRuleSet reply into a response, or throws the modeled
 * service error for a non-success status.
 */
class GetProtectConfigurationCountryRuleSetOperationDeserializer : HttpDeserializer.NonStreaming<GetProtectConfigurationCountryRuleSetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetProtectConfigurationCountryRuleSetResponse {
        // The error function returns Nothing, so the code below runs only for success statuses.
        if (!call.response.status.isSuccess()) throwGetProtectConfigurationCountryRuleSetError(context, call, payload)

        val builder = GetProtectConfigurationCountryRuleSetResponse.Builder()
        // With a null payload no members are read, and the builder goes straight to correctErrors
        // and build.
        if (payload != null) deserializeGetProtectConfigurationCountryRuleSetOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
