/*
 * Builds the HTTP request for DeleteOptOutList: a POST to "/" whose JSON body holds only
 * OptOutListName. serialize fills a request builder, calls the private body function for the
 * bytes, and wraps them as the body.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.transform

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeleteOptOutListRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DeleteOptOutListOperationSerializer : HttpSerialize<DeleteOptOutListRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteOptOutListRequest) = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path = "/"
        }
        val payload = serializeDeleteOptOutListOperationBody(context, input)
        body = ByteArrayContent(payload)
        if (body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already set on the builder and only adds the JSON
            // 1.0 type when none is present.
            headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
    }
}

private fun serializeDeleteOptOutListOperationBody(context: ExecutionContext, input: DeleteOptOutListRequest): ByteArray {
    val serializer = JsonSerializer()
    
        val OPTOUTLISTNAMEDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OptOutListName"))
        
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            
            field(OPTOUTLISTNAMEDescriptor)
        }

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null name omits the field and yields "{}", while "list1" yields
            // {"OptOutListName":"list1"}.
            input.optOutListName?.let { field(OPTOUTLISTNAMEDescriptor, it) }
            
        }
    return serializer.toByteArray()
}
