/*
 * Builds the JSON request body for a keyword lookup. One descriptor per field names its JSON key
 * and value kind, and these are gathered into one object descriptor. serializeStruct then writes
 * only the request values that are non-null, and the encoded bytes are returned.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.transform

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DescribeKeywordsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeKeywordsOperationBody(context: ExecutionContext, input: DescribeKeywordsRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a JSON key with a serial kind, and the key text is exactly what
    // appears in the output, such as "Filters".
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Filters"))
    val KEYWORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Keywords"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val ORIGINATIONIDENTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OriginationIdentity"))
    // The struct writer works from the object descriptor, so every field written below must be one
    // of the fields registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERS_DESCRIPTOR)
        field(KEYWORDS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(ORIGINATIONIDENTITY_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the key out entirely, while a non-null empty list still goes through
        // listField with no elements written.
        if (input.filters != null) {
            listField(FILTERS_DESCRIPTOR) {
                for (el0 in input.filters) {
                    // Each filter becomes a nested JSON object, written by
                    // serializeKeywordFilterDocument.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeKeywordFilterDocument))
                }
            }
        }
        if (input.keywords != null) {
            listField(KEYWORDS_DESCRIPTOR) {
                for (el0 in input.keywords) {
                    serializeString(el0)
                }
            }
        }
        // Null scalars are skipped, so a request with only maxResults = 10 set yields a body
        // holding just MaxResults plus any non-null lists.
        input.maxResults?.let {field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let {field(NEXTTOKEN_DESCRIPTOR, it) }
        input.originationIdentity?.let {field(ORIGINATIONIDENTITY_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
