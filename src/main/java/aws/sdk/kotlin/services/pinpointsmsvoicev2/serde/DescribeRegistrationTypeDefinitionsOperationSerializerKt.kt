/*
 * Writes a DescribeRegistrationTypeDefinitionsRequest as the JSON object sent as the request body.
 * Descriptors name each JSON member and its kind, and the struct serializer writes only the
 * members whose input value is non-null. Filters go through the RegistrationTypeFilter document
 * serializer, and registration types are written as plain strings.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DescribeRegistrationTypeDefinitionsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDescribeRegistrationTypeDefinitionsOperationBody(context: ExecutionContext, input: DescribeRegistrationTypeDefinitionsRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Filters"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val REGISTRATIONTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RegistrationTypes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(REGISTRATIONTYPES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are omitted rather than written as JSON null. A request with only maxResults
        // set to 10 becomes {"MaxResults":10}, while an empty but non-null list still writes an
        // empty array.
        if (input.filters != null) {
            listField(FILTERS_DESCRIPTOR) {
                for (el0 in input.filters) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeRegistrationTypeFilterDocument))
                }
            }
        }

        input.maxResults?.let {
            field(MAXRESULTS_DESCRIPTOR, it)
        }

        input.nextToken?.let {
            field(NEXTTOKEN_DESCRIPTOR, it)
        }

        if (input.registrationTypes != null) {
            listField(REGISTRATIONTYPES_DESCRIPTOR) {
                // Each registration type is written as a bare JSON string, in the order of the
                // input list.
                for (el0 in input.registrationTypes) {
                    serializeString(el0)
                }
            }
        }
    }
    return serializer.toByteArray()
}
