/*
 * Writes the registrations listing request as one JSON object holding filter objects, a page size,
 * a paging token and a list of registration ids.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DescribeRegistrationsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the request as one JSON object; null members are left out rather than sent as JSON null.
 */
internal fun serializeDescribeRegistrationsOperationBody(context: ExecutionContext, input: DescribeRegistrationsRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Filters"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val REGISTRATIONIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RegistrationIds"))
    // Only the fields passed to field() or listField() inside serializeStruct are written; the
    // descriptor alone adds nothing to the output.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(REGISTRATIONIDS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.filters?.let { filters ->
            listField(FILTERS_DESCRIPTOR) {
                for (el0 in filters) {
                    // Each filter object is written by serializeRegistrationFilterDocument, in
                    // list order.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeRegistrationFilterDocument))
                }
            }
        }
        // With maxResults = 10 and every other member null, the body is {"MaxResults":10}.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // An empty but non-null registrationIds list still writes "RegistrationIds":[], and the
        // ids ["r1","r2"] are written as the strings ["r1","r2"].
        input.registrationIds?.let { registrationIds ->
            listField(REGISTRATIONIDS_DESCRIPTOR) {
                for (el0 in registrationIds) {
                    serializeString(el0)
                }
            }
        }
    }
    // The bytes are taken after serializeStruct has closed the object, so they hold the complete
    // JSON text.
    return serializer.toByteArray()
}
