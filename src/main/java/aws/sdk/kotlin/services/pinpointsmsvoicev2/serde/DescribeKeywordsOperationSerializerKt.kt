/*
 * Writes a DescribeKeywordsRequest as the JSON object sent in the DescribeKeywords request body.
 * serializeDescribeKeywordsOperationBody declares one descriptor per request member, writes each
 * non-null member under its JSON name, and returns the finished bytes. Each filter is handed to
 * serializeKeywordFilterDocument. The JvmName annotation fixes the Java class name that holds
 * these top-level functions.
 */
@file:JvmName("DescribeKeywordsOperationSerializerKt")

package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DescribeKeywordsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDescribeKeywordsOperationBody(context: ExecutionContext, input: DescribeKeywordsRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Filters"))
    val KEYWORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Keywords"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val ORIGINATIONIDENTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OriginationIdentity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERS_DESCRIPTOR)
        field(KEYWORDS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(ORIGINATIONIDENTITY_DESCRIPTOR)
    }

    // Null members are left out of the object rather than written as JSON null, so a request with
    // every member null yields an object with no keys.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.filters != null) {
            listField(FILTERS_DESCRIPTOR) {
                // Filters are written in list order, each as a nested object.
                for (el0 in input.filters) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeKeywordFilterDocument))
                }
            }
        }

        if (input.keywords != null) {
            listField(KEYWORDS_DESCRIPTOR) {
                // A non-null but empty keywords list still writes the Keywords key, with an empty
                // array as its value.
                for (el0 in input.keywords) {
                    serializeString(el0)
                }
            }
        }

        // MaxResults is written only when set, so the service applies its own page size when it is
        // absent.
        input.maxResults?.let { value0 ->
            field(MAXRESULTS_DESCRIPTOR, value0)
        }

        input.nextToken?.let { value0 ->
            field(NEXTTOKEN_DESCRIPTOR, value0)
        }

        input.originationIdentity?.let { value0 ->
            field(ORIGINATIONIDENTITY_DESCRIPTOR, value0)
        }
    }

    return serializer.toByteArray()
}
