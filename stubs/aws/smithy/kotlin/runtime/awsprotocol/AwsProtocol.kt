// Stand-in for the smithy-kotlin runtime's awsprotocol package: error details and their place on an exception.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpResponse

data class AwsErrorDetails(val code: String?, val message: String?)

/**
 * The response with [payload] as its body, for a body that was already read.
 */
fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = copy(body = HttpBody.fromBytes(payload))

fun setAseErrorMetadata(exception: Any, response: HttpResponse, errorDetails: AwsErrorDetails?) {
    if (exception !is ServiceException) return
    exception.statusCode = response.status.value
    /**
     * Unlike the runtime, this stub drops errorDetails.message.
     */
    exception.errorCode = errorDetails?.code
}
