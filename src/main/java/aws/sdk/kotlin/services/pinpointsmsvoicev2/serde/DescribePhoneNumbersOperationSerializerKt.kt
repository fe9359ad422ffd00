/*
 * Encodes a DescribePhoneNumbersRequest as one JSON object. Field descriptors map each request
 * property to its JSON key, and serializeStruct writes only the properties that are non-null, so
 * an all-null request writes no fields.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DescribePhoneNumbersRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribePhoneNumbersOperationBody(context: ExecutionContext, input: DescribePhoneNumbersRequest): ByteArray {
    val serializer = JsonSerializer()

    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Filters"))

    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))

    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))

    val OWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Owner"))

    val PHONENUMBERIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PhoneNumberIds"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(OWNER_DESCRIPTOR)
        field(PHONENUMBERIDS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each filter is written by serializePhoneNumberFilterDocument; an empty but non-null list
        // still produces an empty Filters array.
        input.filters?.let { filtersList ->
            listField(FILTERS_DESCRIPTOR) {
                for (phoneNumberFilter in filtersList) {
                    serializeSdkSerializable(phoneNumberFilter.asSdkSerializable(::serializePhoneNumberFilterDocument))
                }
            }
        }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // owner is a typed value, so its value string is written rather than the object itself.
        input.owner?.let { field(OWNER_DESCRIPTOR, it.value) }
        // Ids are written in input order as plain strings, e.g. listOf("a", "b") becomes
        // ["a","b"].
        input.phoneNumberIds?.let { phoneNumberIdsList ->
            listField(PHONENUMBERIDS_DESCRIPTOR) {
                for (phoneNumberId in phoneNumberIdsList) {
                    serializeString(phoneNumberId)
                }
            }
        }
    }

    // Bytes are taken only after the struct block has closed the object.
    return serializer.toByteArray()
}
