/*
 * Turns the HTTP result of a CreateConfigurationSet call into a CreateConfigurationSetResponse. A
 * non-success status is diverted to the error path, which always throws; otherwise the JSON body,
 * if present, fills a builder that is then finalized.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.CreateConfigurationSetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateConfigurationSetOperationDeserializer : HttpDeserializer.NonStreaming<CreateConfigurationSetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateConfigurationSetResponse {
        val response = call.response
        // throwCreateConfigurationSetError returns Nothing, so execution never continues past this
        // line on a failure status.
        if (!response.status.isSuccess()) throwCreateConfigurationSetError(context, call, payload)
        val builder = CreateConfigurationSetResponse.Builder()

        // A null payload yields a response built from an untouched builder.
        if (payload != null) deserializeCreateConfigurationSetOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
