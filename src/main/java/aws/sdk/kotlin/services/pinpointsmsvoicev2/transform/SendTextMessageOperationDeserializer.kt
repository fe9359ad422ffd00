/*
 * Turns the HTTP reply to a SendTextMessage call into a SendTextMessageResponse. A non-success
 * status is handed to throwSendTextMessageError, which always throws. Otherwise the JSON body is
 * read and parsed into a builder.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.transform

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.SendTextMessageResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class SendTextMessageOperationDeserializer : HttpDeserialize<SendTextMessageResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): SendTextMessageResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwSendTextMessageError(context, call)
        }

        val builder = SendTextMessageResponse.Builder()
        val payload = response.body.readAll()
        // An absent body leaves the builder's fields unset, but correctErrors and build still run
        // on it.
        if (payload != null) {
            builder.deserializeSendTextMessageOperationBody(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
