/*
 * Builds the JSON request body for creating a verified destination number. It declares one field
 * descriptor per request member, groups them in an object descriptor, writes each non-null member
 * into a single JSON object and returns the encoded bytes. Null members are left out. The client
 * token is the exception and is always written. Tags go out as a JSON array, and each element is
 * written by serializeTagDocument.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.CreateVerifiedDestinationNumberRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateVerifiedDestinationNumberOperationBody(context: ExecutionContext, input: CreateVerifiedDestinationNumberRequest): ByteArray {
    val serializer = JsonSerializer()

    // The names given to JsonSerialName are the exact JSON keys written to the wire, so changing
    // one changes the request the service receives.
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))

    val DESTINATIONPHONENUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DestinationPhoneNumber"))

    val RCSAGENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RcsAgentId"))

    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))

    // Every descriptor passed to field or listField below must also be registered in this object
    // descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DESTINATIONPHONENUMBER_DESCRIPTOR)
        field(RCSAGENTID_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Falls back to a generated idempotency token when the caller gave none
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        input.destinationPhoneNumber?.let { field(DESTINATIONPHONENUMBER_DESCRIPTOR, it) }
        input.rcsAgentId?.let { field(RCSAGENTID_DESCRIPTOR, it) }
        // When tags is null the Tags key is left out entirely, while an empty list still writes
        // "Tags": [].
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    // Each tag is wrapped with asSdkSerializable, so serializeTagDocument writes
                    // it as its own nested object inside the array.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
