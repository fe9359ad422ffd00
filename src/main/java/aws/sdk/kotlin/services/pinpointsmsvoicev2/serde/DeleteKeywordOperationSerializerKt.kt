/*
 * Writes a DeleteKeywordRequest as a JSON object holding its Keyword and OriginationIdentity
 * members.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeleteKeywordRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the request as a JSON object; null members are left out rather than written as null.
 */
internal fun serializeDeleteKeywordOperationBody(context: ExecutionContext, input: DeleteKeywordRequest): ByteArray {
    val serializer = JsonSerializer()
    val KEYWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Keyword"))
    val ORIGINATIONIDENTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OriginationIdentity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEYWORD_DESCRIPTOR)
        field(ORIGINATIONIDENTITY_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when it is non-null. With both members null the body is an
        // empty object, and with only the keyword set it holds the single Keyword key.
        input.keyword?.let { field(KEYWORD_DESCRIPTOR, it) }
        input.originationIdentity?.let { field(ORIGINATIONIDENTITY_DESCRIPTOR, it) }
    }

    // Returns the finished bytes, which DeleteKeywordOperationSerializer wraps with
    // HttpBody.fromBytes.
    return serializer.toByteArray()
}
