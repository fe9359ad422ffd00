/*
 * Turns the HTTP result of a CreateEventDestination call into a CreateEventDestinationResponse. A
 * non-success status is diverted to the error path, which always throws; otherwise the JSON body,
 * if present, fills a builder that is then finalized.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.CreateEventDestinationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateEventDestinationOperationDeserializer : HttpDeserializer.NonStreaming<CreateEventDestinationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateEventDestinationResponse {
        val response = call.response
        // throwCreateEventDestinationError returns Nothing, so execution never continues past this
        // line on a failure status.
        if (!response.status.isSuccess()) throwCreateEventDestinationError(context, call, payload)
        val builder = CreateEventDestinationResponse.Builder()

        // A null payload yields a response built from an untouched builder.
        if (payload != null) deserializeCreateEventDestinationOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
