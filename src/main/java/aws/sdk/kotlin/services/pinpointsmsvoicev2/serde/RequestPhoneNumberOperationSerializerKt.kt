/*
 * Encodes a RequestPhoneNumberRequest as a JSON object body. Field descriptors pair each JSON key
 * with its serial kind, the object descriptor groups them, and serializeStruct writes each present
 * field in that order before the bytes are returned. The execution context is read only for its
 * idempotency token provider, which is used when the request carries no client token.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.RequestPhoneNumberRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRequestPhoneNumberOperationBody(context: ExecutionContext, input: RequestPhoneNumberRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on every call, and each JsonSerialName string is written verbatim as
    // a key of the object.
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val DELETIONPROTECTIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DeletionProtectionEnabled"))
    val INTERNATIONALSENDINGENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("InternationalSendingEnabled"))
    val ISOCOUNTRYCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IsoCountryCode"))
    val MESSAGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MessageType"))
    val NUMBERCAPABILITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("NumberCapabilities"))
    val NUMBERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NumberType"))
    val OPTOUTLISTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OptOutListName"))
    val POOLID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PoolId"))
    val REGISTRATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RegistrationId"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DELETIONPROTECTIONENABLED_DESCRIPTOR)
        field(INTERNATIONALSENDINGENABLED_DESCRIPTOR)
        field(ISOCOUNTRYCODE_DESCRIPTOR)
        field(MESSAGETYPE_DESCRIPTOR)
        field(NUMBERCAPABILITIES_DESCRIPTOR)
        field(NUMBERTYPE_DESCRIPTOR)
        field(OPTOUTLISTNAME_DESCRIPTOR)
        field(POOLID_DESCRIPTOR)
        field(REGISTRATIONID_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    // Each optional field is written only when non-null, so unset fields are left out of the JSON
    // rather than sent as null; ClientToken is the exception and is always present.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // a missing client token is replaced by a generated idempotency token
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        input.deletionProtectionEnabled?.let { field(DELETIONPROTECTIONENABLED_DESCRIPTOR, it) }
        input.internationalSendingEnabled?.let { field(INTERNATIONALSENDINGENABLED_DESCRIPTOR, it) }
        input.isoCountryCode?.let { field(ISOCOUNTRYCODE_DESCRIPTOR, it) }
        // messageType and numberType are written as the string held in their value property.
        input.messageType?.let { field(MESSAGETYPE_DESCRIPTOR, it.value) }
         // Capabilities become a JSON array of their value strings; an empty list still yields an
         // empty array, because only null skips the key.
         input.numberCapabilities?.let { listField(NUMBERCAPABILITIES_DESCRIPTOR) {
            for (el0 in input.numberCapabilities) {
                serializeString(el0.value)
            }
        } }
        input.numberType?.let { field(NUMBERTYPE_DESCRIPTOR, it.value) }
        input.optOutListName?.let { field(OPTOUTLISTNAME_DESCRIPTOR, it) }
        input.poolId?.let { field(POOLID_DESCRIPTOR, it) }
        input.registrationId?.let { field(REGISTRATIONID_DESCRIPTOR, it) }
         // Inside the Tags array, each tag is written as a nested JSON object by
         // serializeTagDocument.
         input.tags?.let { listField(TAGS_DESCRIPTOR) {
            for (el0 in input.tags) {
                serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
            }
        } }
    }

    // The bytes are read only after the struct has closed, so they hold the complete object.
    return serializer.toByteArray()
}
