/*
 * Builds the HTTP request for a carrier lookup: a POST to path "/" whose body is a JSON object
 * holding the request's phone number. The public serializer creates the request builder and hands
 * the body to the private serializeCarrierLookupOperationBody. It then sets the content type only
 * when a body is present.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.CarrierLookupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class CarrierLookupOperationSerializer : HttpSerializer.NonStreaming<CarrierLookupRequest> {

    override fun serialize(context: ExecutionContext, input: CarrierLookupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        // The path is always "/", and no request field goes into the URL.
        builder.url.path.encoded = "/"
        val payload = serializeCarrierLookupOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // setMissing leaves any Content-Type already present on the builder in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }

        return builder
    }
}

/**
 * Writes the request as one JSON object, using the same descriptor pattern as the response
 * deserializer.
 */
private fun serializeCarrierLookupOperationBody(context: ExecutionContext, input: CarrierLookupRequest): ByteArray {

    val serializer = JsonSerializer()
    val PHONENUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PhoneNumber"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PHONENUMBER_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null phoneNumber leaves the PhoneNumber key out of the object entirely, rather than
        // writing a null value.
        input.phoneNumber?.let { field(PHONENUMBER_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
