/*
 * Turns a RequestSenderIdRequest into the bytes of a JSON request body. Each member gets a field
 * descriptor with its JSON name, the descriptors are gathered into one object descriptor, and
 * serializeStruct writes the members in the order the block calls them. Null members are left out,
 * except the client token, which is taken from the context's idempotency token provider. Lists are
 * written element by element, message types as their string values and tags through
 * serializeTagDocument.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.RequestSenderIdRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRequestSenderIdOperationBody(context: ExecutionContext, input: RequestSenderIdRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("ClientToken"))
    val DELETIONPROTECTIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("DeletionProtectionEnabled"))
    val ISOCOUNTRYCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("IsoCountryCode"))
    val MESSAGETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("MessageTypes"))
    val SENDERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("SenderId"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("Tags"))
    // The object descriptor must list every field descriptor that the struct block writes with
    // field or listField.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DELETIONPROTECTIONENABLED_DESCRIPTOR)
        field(ISOCOUNTRYCODE_DESCRIPTOR)
        field(MESSAGETYPES_DESCRIPTOR)
        field(SENDERID_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A missing client token is replaced by a freshly generated idempotency token
        val clientToken = input.clientToken
        // Because of this branch, ClientToken is the only member present in every body, whatever
        // the input holds.
        if (clientToken != null) {
            field(CLIENTTOKEN_DESCRIPTOR, clientToken)
        } else {
            field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        }
        // A null optional member writes no key at all, rather than a JSON null.
        input.deletionProtectionEnabled?.let { field(DELETIONPROTECTIONENABLED_DESCRIPTOR, it) }
        input.isoCountryCode?.let { field(ISOCOUNTRYCODE_DESCRIPTOR, it) }
        // A null list is omitted, but an empty list still writes "MessageTypes" as an empty array.
        if (input.messageTypes != null) {
            listField(MESSAGETYPES_DESCRIPTOR) {
                for (el0 in input.messageTypes) {
                    serializeString(el0.value)
                }
            }
        }
        input.senderId?.let { field(SENDERID_DESCRIPTOR, it) }
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    // Each tag is wrapped so that serializeTagDocument writes it as a nested JSON
                    // object within the array.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }
    // The bytes are taken only after serializeStruct returns, when the object is closed.
    return serializer.toByteArray()
}
