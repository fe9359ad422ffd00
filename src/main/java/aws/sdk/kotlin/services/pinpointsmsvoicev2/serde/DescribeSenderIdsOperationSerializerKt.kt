/*
 * Writes the sender ids listing request as a JSON object of filter objects, a page size, a paging
 * token and sender id objects. The object is opened and closed by hand rather than through
 * serializeStruct.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DescribeSenderIdsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Each list key appears only when its list is non-null, and each scalar key only when it is set.
 */
@OptIn(ExperimentalStdlibApi::class)
internal fun serializeDescribeSenderIdsOperationBody(context: ExecutionContext, input: DescribeSenderIdsRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Filters"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val SENDERIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SenderIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SENDERIDS_DESCRIPTOR)
    }

    // beginStruct opens the object and the endStruct after apply closes it, so every field,
    // including any new member, must be written inside the apply block.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        if (input.filters != null) {
            listField(FILTERS_DESCRIPTOR) {
                for(el0 in input.filters) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeSenderIdFilterDocument))
                }
            }
        }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        if (input.senderIds != null) {
            listField(SENDERIDS_DESCRIPTOR) {
                for(el0 in input.senderIds) {
                    // Unlike the string ids in the other listing requests, each sender id is an
                    // object written by serializeSenderIdAndCountryDocument.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeSenderIdAndCountryDocument))
                }
            }
        }
    }.endStruct()
    // toByteArray follows endStruct, so the bytes hold the closed object.
    return serializer.toByteArray()
}
