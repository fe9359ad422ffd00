package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.CreateVerifiedDestinationNumberResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns a finished call into CreateVerifiedDestinationNumberResponse, or throws the mapped service
 * error.
 */
internal class CreateVerifiedDestinationNumberOperationDeserializer : HttpDeserializer.NonStreaming<CreateVerifiedDestinationNumberResponse> {
    /**
     * payload is the body that has already been read. It may be null, and both paths below handle
     * that case.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateVerifiedDestinationNumberResponse {
        // A non-success status goes to the error path, which always throws.
        if (!call.response.status.isSuccess()) {
            throwCreateVerifiedDestinationNumberError(context, call, payload)
        }

        val builder = CreateVerifiedDestinationNumberResponse.Builder()
        // A null payload leaves every field unset rather than failing.
        if (payload != null) {
            deserializeCreateVerifiedDestinationNumberOperationBody(builder, payload)
        }
        // correctErrors runs whether or not a body was read, so it also covers a null payload.
        builder.correctErrors()
        return builder.build()
    }
}
