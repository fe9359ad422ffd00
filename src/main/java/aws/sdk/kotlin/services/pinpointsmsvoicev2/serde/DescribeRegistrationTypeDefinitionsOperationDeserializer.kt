/*
 * Turns the HTTP reply of the registration type definitions call into a response object, and hands
 * error statuses to throwDescribeRegistrationTypeDefinitionsError.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DescribeRegistrationTypeDefinitionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns a DescribeRegistrationTypeDefinitions HTTP reply into a response, or throws the modeled
 * service error for non-success statuses.
 */
class DescribeRegistrationTypeDefinitionsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeRegistrationTypeDefinitionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeRegistrationTypeDefinitionsResponse {
        // The throw function returns Nothing, so a failing status never reaches the builder code
        // below.
        if (!call.response.status.isSuccess()) throwDescribeRegistrationTypeDefinitionsError(context, call, payload)
        val builder = DescribeRegistrationTypeDefinitionsResponse.Builder()

        // A null payload skips body parsing and leaves every member unset.
        if (payload != null) deserializeDescribeRegistrationTypeDefinitionsOperationBody(builder, payload)

        // correctErrors runs after all members from the body are set and just before build().
        builder.correctErrors()
        return builder.build()
    }
}
