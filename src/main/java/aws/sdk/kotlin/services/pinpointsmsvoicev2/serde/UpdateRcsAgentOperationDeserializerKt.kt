/*
 * Handles the reply side of UpdateRcsAgent. throwUpdateRcsAgentError turns an error reply into one
 * of the service's typed exceptions and throws it. deserializeUpdateRcsAgentOperationBody copies a
 * success body into a response builder key by key. Both readers follow the same JSON pattern:
 * descriptors map keys to indexes, and a loop dispatches on findNextFieldIndex until it returns
 * null.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.PinpointSmsVoiceV2Exception
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.RcsAgentStatus
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.UpdateRcsAgentResponse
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Maps an error reply to a typed PinpointSmsVoiceV2Exception and always throws.
 */
internal fun throwUpdateRcsAgentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Attaches the already-read payload bytes to the response. Both the per-code deserializers and
    // the error metadata then receive a call whose response carries that body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed (for example, it is not JSON), the result is still a
    // PinpointSmsVoiceV2Exception. The parse failure is kept as its cause, and the metadata is set
    // from the response alone because no error details exist.
    val errorDetails = try {
        // Extracts the error code and message from the response headers and the payload. The code
        // string then selects the branch below.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw PinpointSmsVoiceV2Exception("Failed to parse response as 'awsJson1_0' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // An unknown code falls back to the base exception with the service message.
    val ex: PinpointSmsVoiceV2Exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> PinpointSmsVoiceV2Exception(errorDetails.message)
    }
    // Code, message and response metadata are attached to whichever exception was chosen,
    // including the fallback. The throw always comes after this step.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills the builder from the success body; unknown keys are skipped and absent keys leave their
 * builder property unset.
 */
internal fun deserializeUpdateRcsAgentOperationBody(builder: UpdateRcsAgentResponse.Builder, payload: ByteArray) {
    // Unlike the document readers, this function fills a builder owned by the caller and does not
    // run correctErrors or build itself.
    val deserializer = JsonDeserializer(payload)
    val CREATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTimestamp"))
    val DELETIONPROTECTIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DeletionProtectionEnabled"))
    val OPTOUTLISTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OptOutListName"))
    val RCSAGENTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RcsAgentArn"))
    val RCSAGENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RcsAgentId"))
    val SELFMANAGEDOPTOUTSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("SelfManagedOptOutsEnabled"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val TWOWAYCHANNELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TwoWayChannelArn"))
    val TWOWAYCHANNELROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TwoWayChannelRole"))
    val TWOWAYENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("TwoWayEnabled"))
    val TWOWAYRCSEVENTSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TwoWayRcsEventsEnabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDTIMESTAMP_DESCRIPTOR)
        field(DELETIONPROTECTIONENABLED_DESCRIPTOR)
        field(OPTOUTLISTNAME_DESCRIPTOR)
        field(RCSAGENTARN_DESCRIPTOR)
        field(RCSAGENTID_DESCRIPTOR)
        field(SELFMANAGEDOPTOUTSENABLED_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TWOWAYCHANNELARN_DESCRIPTOR)
        field(TWOWAYCHANNELROLE_DESCRIPTOR)
        field(TWOWAYENABLED_DESCRIPTOR)
        field(TWOWAYRCSEVENTSENABLED_DESCRIPTOR)
    }

    // findNextFieldIndex returns the descriptor index of the next known key, or null at the end of
    // the object. Unknown keys fall to skipValue, which consumes their value so the loop can go on
    // to the next key.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The timestamp is read as epoch seconds; for example, 0 reads as
                // 1970-01-01T00:00:00Z and 86400 as 1970-01-02T00:00:00Z.
                CREATEDTIMESTAMP_DESCRIPTOR.index -> builder.createdTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DELETIONPROTECTIONENABLED_DESCRIPTOR.index -> builder.deletionProtectionEnabled = deserializeBoolean()
                OPTOUTLISTNAME_DESCRIPTOR.index -> builder.optOutListName = deserializeString()
                RCSAGENTARN_DESCRIPTOR.index -> builder.rcsAgentArn = deserializeString()
                RCSAGENTID_DESCRIPTOR.index -> builder.rcsAgentId = deserializeString()
                SELFMANAGEDOPTOUTSENABLED_DESCRIPTOR.index -> builder.selfManagedOptOutsEnabled = deserializeBoolean()
                // The wire string is converted through RcsAgentStatus.fromValue, so the builder
                // holds an RcsAgentStatus rather than the raw text.
                STATUS_DESCRIPTOR.index -> builder.status = RcsAgentStatus.fromValue(deserializeString())
                TWOWAYCHANNELARN_DESCRIPTOR.index -> builder.twoWayChannelArn = deserializeString()
                TWOWAYCHANNELROLE_DESCRIPTOR.index -> builder.twoWayChannelRole = deserializeString()
                TWOWAYENABLED_DESCRIPTOR.index -> builder.twoWayEnabled = deserializeBoolean()
                // Every list element must carry a value. ["SOME_EVENT", null] throws
                // DeserializationException, while [] gives an empty list.
                TWOWAYRCSEVENTSENABLED_DESCRIPTOR.index -> builder.twoWayRcsEventsEnabled = deserializer.deserializeList(TWOWAYRCSEVENTSENABLED_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'TwoWayRcsEventsEnabled'.")
                        col0.add(deserializeString())
                    }
                    col0
                }
                // Reaching the end of the object stops the loop. Any key absent from the body
                // leaves its builder property as the caller passed it in.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
