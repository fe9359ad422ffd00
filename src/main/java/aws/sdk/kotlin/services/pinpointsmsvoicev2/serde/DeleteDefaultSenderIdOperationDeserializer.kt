/*
 * Deserializes a DeleteDefaultSenderId HTTP response. Failures go to
 * throwDeleteDefaultSenderIdError, and successes are parsed into a response built with its
 * Builder.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeleteDefaultSenderIdResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * A class responsible for deserializing HTTP responses from the DeleteDefaultSenderId operation
 */
class DeleteDefaultSenderIdOperationDeserializer : HttpDeserializer.NonStreaming<DeleteDefaultSenderIdResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): DeleteDefaultSenderIdResponse {
        val response = call.response
        // Any non-success status throws here, since the error function returns Nothing; the code
        // below runs only for success statuses.
        if (!response.status.isSuccess()) throwDeleteDefaultSenderIdError(context, call, payload)
        val builder = DeleteDefaultSenderIdResponse.Builder()

        // A null payload skips body parsing, so the response is built from an untouched builder.
        if (payload != null) {
            deserializeDeleteDefaultSenderIdOperationBody(builder, payload)
        }

        // This runs after any body fields are set and before build().
        builder.correctErrors()

        return builder.build()
    }
}
