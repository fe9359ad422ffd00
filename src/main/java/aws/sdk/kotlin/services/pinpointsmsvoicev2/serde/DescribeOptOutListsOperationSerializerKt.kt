/*
 * Writes a describe-opt-out-lists request as a JSON object, emitting each of the four fields only
 * when it is set.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DescribeOptOutListsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeOptOutListsOperationBody(context: ExecutionContext, input: DescribeOptOutListsRequest): ByteArray {
    val serializer = JsonSerializer()
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OPTOUTLISTNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("OptOutListNames"))
    val OWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Owner"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(OPTOUTLISTNAMES_DESCRIPTOR)
        field(OWNER_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out entirely, so a request with only maxResults = 5 yields
        // {"MaxResults":5}.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // Only a null list is skipped; an empty list is still written as an empty OptOutListNames
        // array.
        input.optOutListNames?.let { list ->
            listField(OPTOUTLISTNAMES_DESCRIPTOR) {
                for (el0 in list) {
                    serializeString(el0)
                }
            }
        }
        // Owner is written through its value property, so the JSON holds the underlying string
        // rather than the wrapper object.
        input.owner?.let { field(OWNER_DESCRIPTOR, it.value) }
    }

    // The bytes are taken only after serializeStruct has closed the object.
    return serializer.toByteArray()
}
