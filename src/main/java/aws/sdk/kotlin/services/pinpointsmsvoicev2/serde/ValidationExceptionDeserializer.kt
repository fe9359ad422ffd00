/*
 * Builds a ValidationException from an error reply. When a payload is present, its JSON body is
 * read into a builder, and correctErrors followed by build finishes the exception.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.ValidationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ValidationExceptionDeserializer : HttpDeserializer.NonStreaming<ValidationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ValidationException {
        val builder = ValidationException.Builder()
        // A null payload means the reply had no body. Parsing is skipped, and the exception is
        // built from the builder's defaults alone.
        if (payload != null) {
            deserializeValidationExceptionError(builder, payload)
        }
        // correctErrors runs even when there was no body, so required members are filled before
        // build.
        builder.correctErrors()
        return builder.build()
    }
}
