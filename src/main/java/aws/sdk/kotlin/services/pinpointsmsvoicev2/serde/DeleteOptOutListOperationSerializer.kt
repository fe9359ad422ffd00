/*
 * Builds the HTTP request for DeleteOptOutList. The request is a POST to the fixed path "/", and
 * its JSON body is written by serializeDeleteOptOutListOperationBody. The body holds only the
 * opt-out list name.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeleteOptOutListRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DeleteOptOutListOperationSerializer : HttpSerializer.NonStreaming<DeleteOptOutListRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteOptOutListRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
            // The path never varies, so the JSON body is the only place the input is carried.
            builder.url.path.encoded = "/"
            
        builder.body = HttpBody.fromBytes(serializeDeleteOptOutListOperationBody(context, input))

        // setMissing adds the JSON content type only when no Content-Type was already set on the
        // builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }

        return builder
    }
}

private fun serializeDeleteOptOutListOperationBody(context: ExecutionContext, input: DeleteOptOutListRequest): ByteArray {
    val serializer = JsonSerializer()
    val OPTOUTLISTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OptOutListName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPTOUTLISTNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name is left out of the object entirely, so an unset name produces an empty JSON
        // object rather than a null field.
        input.optOutListName?.let { field(OPTOUTLISTNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
