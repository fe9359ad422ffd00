/*
 * Builds an UpdateNotifyConfiguration response from an HTTP call. A status that is not a success
 * goes to the operation's error handler, and any other status fills a builder from the body.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.UpdateNotifyConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateNotifyConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<UpdateNotifyConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateNotifyConfigurationResponse {
        if (!call.response.status.isSuccess()) {
            // On a status that is not a success, the error handler runs instead of the body
            // parsing.
            throwUpdateNotifyConfigurationError(context, call, payload)
        }

        val builder = UpdateNotifyConfigurationResponse.Builder()
        // A null payload leaves the builder unset. correctErrors still runs before build.
        payload?.let { deserializeUpdateNotifyConfigurationOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
