/*
 * Turns the HTTP response of the delete-configuration-set call into its response object. A
 * non-success status is passed to throwDeleteConfigurationSetError, which returns Nothing, so it
 * never returns here. On success, the body is parsed only when a payload exists, and correctErrors
 * runs before build.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeleteConfigurationSetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteConfigurationSetOperationDeserializer : HttpDeserializer.NonStreaming<DeleteConfigurationSetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteConfigurationSetResponse {
        if (!call.response.status.isSuccess()) throwDeleteConfigurationSetError(context, call, payload)
        val builder = DeleteConfigurationSetResponse.Builder()
        if (payload != null) {
            deserializeDeleteConfigurationSetOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
