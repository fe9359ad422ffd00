/*
 * Handles the two outcomes of a RequestSenderId reply. throwRequestSenderIdError parses the error
 * code and message, picks one of six per-error deserializers or the base service exception,
 * attaches error metadata and throws. deserializeRequestSenderIdOperationBody walks a success body
 * key by key into a RequestSenderIdResponse.Builder. Both functions take the body as bytes already
 * read from the call. The body reader hands each nested Tag object to deserializeTagDocument on
 * the same JSON stream.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.MessageType
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.PinpointSmsVoiceV2Exception
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.RequestSenderIdResponse
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.Tag
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Maps a failed RequestSenderId response to its modeled exception and always throws it.
 */
internal fun throwRequestSenderIdError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body has already been read into payload, so the response is rebuilt with those bytes for
    // the per-error deserializers.
    val wrappedResponse = call.response.withPayload(payload)
    // The per-error deserializers receive this copied call, so each one reads from the buffered
    // body bytes.
    val wrappedCall = call.copy(response = wrappedResponse)

    // An error body that can't be parsed becomes a generic service exception with no error details.
    val errorDetails = try {
        // The code and message are parsed from the original headers together with the buffered
        // payload.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // The parse failure is kept as the cause. Metadata is attached with null error details
        // because nothing was parsed.
        throw PinpointSmsVoiceV2Exception("Failed to parse response as 'awsJson1_0' error", ex)
            .apply { setAseErrorMetadata(this, wrappedCall.response, null) }
    }

    // Unknown or missing codes fall back to the base exception with the service message.
    val ex: PinpointSmsVoiceV2Exception = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> PinpointSmsVoiceV2Exception(errorDetails.message)
    }

    // This runs for every branch, so modeled and fallback exceptions alike carry the response and
    // the parsed code and message.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills the builder from the JSON body; absent keys leave their fields unset and unknown keys are
 * skipped.
 */
internal fun deserializeRequestSenderIdOperationBody(builder: RequestSenderIdResponse.Builder, payload: ByteArray) {
    // Each call parses its own payload from the start, and the descriptors are local, so they are
    // rebuilt on every call.
    val deserializer = JsonDeserializer(payload)
    val DELETIONPROTECTIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DeletionProtectionEnabled"))
    val ISOCOUNTRYCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IsoCountryCode"))
    val MESSAGETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("MessageTypes"))
    val MONTHLYLEASINGPRICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MonthlyLeasingPrice"))
    val REGISTERED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Registered"))
    val SENDERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SenderId"))
    val SENDERIDARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SenderIdArn"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    // The struct reader matches JSON keys only against the descriptors registered here; a key
    // without one falls through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELETIONPROTECTIONENABLED_DESCRIPTOR)
        field(ISOCOUNTRYCODE_DESCRIPTOR)
        field(MESSAGETYPES_DESCRIPTOR)
        field(MONTHLYLEASINGPRICE_DESCRIPTOR)
        field(REGISTERED_DESCRIPTOR)
        field(SENDERID_DESCRIPTOR)
        field(SENDERIDARN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are read until findNextFieldIndex returns null at the object's end, so an empty
        // object {} leaves the builder untouched. A key repeated in the body is assigned again, so
        // its last value wins.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DELETIONPROTECTIONENABLED_DESCRIPTOR.index -> builder.deletionProtectionEnabled = deserializeBoolean()
                ISOCOUNTRYCODE_DESCRIPTOR.index -> builder.isoCountryCode = deserializeString()
                // A fresh list is built each time the key appears, so a repeated MessageTypes
                // replaces the earlier list rather than extending it. An empty array gives an
                // empty list, not null.
                MESSAGETYPES_DESCRIPTOR.index -> builder.messageTypes = deserializer.deserializeList(MESSAGETYPES_DESCRIPTOR) {
                    val col0 = mutableListOf<MessageType>()
                    while (hasNextElement()) {
                        // A JSON null element fails the whole response rather than being dropped.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'MessageTypes'.")
                        // Elements are converted one at a time in array order, so the list keeps
                        // the server's order.
                        col0.add(MessageType.fromValue(deserializeString()))
                    }
                    col0
                }
                MONTHLYLEASINGPRICE_DESCRIPTOR.index -> builder.monthlyLeasingPrice = deserializeString()
                REGISTERED_DESCRIPTOR.index -> builder.registered = deserializeBoolean()
                SENDERID_DESCRIPTOR.index -> builder.senderId = deserializeString()
                SENDERIDARN_DESCRIPTOR.index -> builder.senderIdArn = deserializeString()
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        // A JSON null element fails the whole response rather than being dropped.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                        // deserializeTagDocument reads each Tag object on this same deserializer,
                        // consuming that object and leaving the stream at the next element.
                        col0.add(deserializeTagDocument(deserializer))
                    }
                    col0
                }
                // The end of the object ends the loop. Any other index, from an unknown key, has
                // its value skipped so the next key lines up.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
