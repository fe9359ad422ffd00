/*
 * Writes the opted-out numbers listing request as a JSON object holding two lists, a page size, a
 * paging token and the list name; each is left out when null.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DescribeOptedOutNumbersRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the request as a JSON object; null members are left out rather than written as null.
 */
internal fun serializeDescribeOptedOutNumbersOperationBody(context: ExecutionContext, input: DescribeOptedOutNumbersRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Filters"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OPTOUTLISTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OptOutListName"))
    val OPTEDOUTNUMBERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("OptedOutNumbers"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(OPTOUTLISTNAME_DESCRIPTOR)
        field(OPTEDOUTNUMBERS_DESCRIPTOR)
    }

    // Keys are written in the order of the calls below. With only nextToken = "t" and maxResults =
    // 5 set, the body is {"MaxResults":5,"NextToken":"t"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A non-null list is written even when it is empty, as "Filters":[]; only a null list
        // drops the key.
        input.filters?.let { list ->
            listField(FILTERS_DESCRIPTOR) {
                for (el0 in list) {
                    // Each filter is an object written by serializeOptedOutFilterDocument through
                    // the SdkSerializable wrapper, in input order.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeOptedOutFilterDocument))
                }
            }
        }
        // MaxResults is not range-checked here, so whatever integer is set is sent.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.optOutListName?.let { field(OPTOUTLISTNAME_DESCRIPTOR, it) }
        // OptedOutNumbers are plain strings, so ["a","b"] is written as
        // "OptedOutNumbers":["a","b"] in the same order.
        input.optedOutNumbers?.let { list ->
            listField(OPTEDOUTNUMBERS_DESCRIPTOR) {
                for (el0 in list) {
                    serializeString(el0)
                }
            }
        }
    }

    return serializer.toByteArray()
}
