/*
 * Turns an HTTP response into an UpdatePhoneNumberResponse. A non-success status goes to the error
 * handler before the body is read. Otherwise any body is parsed into a builder.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.transform

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.UpdatePhoneNumberResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdatePhoneNumberOperationDeserializer : HttpDeserialize<UpdatePhoneNumberResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdatePhoneNumberResponse {
        if (!call.response.status.isSuccess()) throwUpdatePhoneNumberError(context, call)

        val builder = UpdatePhoneNumberResponse.Builder()

        // The whole body is read into memory; when it is null, the builder keeps its unset fields.
        val payload = call.response.body.readAll()
        if (payload != null) {
            deserializeUpdatePhoneNumberOperationBody(builder, payload)
        }
        // This runs on both paths, whether or not a body was parsed, and always before build.
        builder.correctErrors()
        return builder.build()
    }
}
