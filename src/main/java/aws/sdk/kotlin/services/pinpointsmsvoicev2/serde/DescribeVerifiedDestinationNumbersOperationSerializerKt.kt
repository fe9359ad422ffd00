/*
 * Builds the JSON body for a DescribeVerifiedDestinationNumbers request, which
 * DescribeVerifiedDestinationNumbersOperationSerializer uses as its POST payload. Five field
 * descriptors map members to JSON keys. Three of them are lists written through listField, and
 * each filter element is handed to serializeVerifiedDestinationNumberFilterDocument. The bytes are
 * taken only after serializeStruct has closed the object.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DescribeVerifiedDestinationNumbersRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON request body; null fields are left out, while an empty list is still written as
 * [].
 */
internal fun serializeDescribeVerifiedDestinationNumbersOperationBody(context: ExecutionContext, input: DescribeVerifiedDestinationNumbersRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESTINATIONPHONENUMBERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DestinationPhoneNumbers"))
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Filters"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val VERIFIEDDESTINATIONNUMBERIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("VerifiedDestinationNumberIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESTINATIONPHONENUMBERS_DESCRIPTOR)
        field(FILTERS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(VERIFIEDDESTINATIONNUMBERIDS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Phone numbers are written as plain strings, one per element in list order, and
        // duplicates are written as they appear.
        input.destinationPhoneNumbers?.let { list ->
            listField(DESTINATIONPHONENUMBERS_DESCRIPTOR) {
                for (el0 in list) {
                    serializeString(el0)
                }
            }
        }
        input.filters?.let { list ->
            listField(FILTERS_DESCRIPTOR) {
                for (el0 in list) {
                    // Each filter is written as a nested object, in list order.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeVerifiedDestinationNumberFilterDocument))
                }
            }
        }
        // For example, destinationPhoneNumbers = [] with maxResults = 5 and everything else null
        // gives {"DestinationPhoneNumbers":[],"MaxResults":5}.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.verifiedDestinationNumberIds?.let { list ->
            listField(VERIFIEDDESTINATIONNUMBERIDS_DESCRIPTOR) {
                for (el0 in list) {
                    serializeString(el0)
                }
            }
        }
    }

    // toByteArray is called only after serializeStruct has returned, so the JSON object is
    // complete when it is read.
    return serializer.toByteArray()
}
