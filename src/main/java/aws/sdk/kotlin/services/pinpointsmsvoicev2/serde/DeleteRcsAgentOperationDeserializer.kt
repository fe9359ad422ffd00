/*
 * Converts a DeleteRcsAgent HTTP reply into a DeleteRcsAgentResponse or a thrown exception.
 * deserialize checks the status first. On failure, throwDeleteRcsAgentError reads the error code
 * from the body and throws the matching modeled exception. On success,
 * deserializeDeleteRcsAgentOperationBody reads the JSON body field by field into a
 * DeleteRcsAgentResponse.Builder, which deserialize then corrects and builds. The field
 * descriptors are created on each call, so no state is shared between calls.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeleteRcsAgentResponse
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.PinpointSmsVoiceV2Exception
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.RcsAgentStatus
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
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
 * Turns a DeleteRcsAgent HTTP reply into a response, or throws the modeled service error for
 * non-success statuses.
 */
class DeleteRcsAgentOperationDeserializer : HttpDeserializer.NonStreaming<DeleteRcsAgentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteRcsAgentResponse {
        // The status check must come before the builder is created because
        // throwDeleteRcsAgentError returns Nothing, so a non-success reply never reaches the body
        // parser.
        if (!call.response.status.isSuccess()) throwDeleteRcsAgentError(context, call, payload)
        val builder = DeleteRcsAgentResponse.Builder()

        // A null payload on a successful reply skips parsing, and the response is built from a
        // builder with no fields set.
        if (payload != null) deserializeDeleteRcsAgentOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws, as the Nothing return type shows. The payload is reattached to the response with
 * withPayload and placed in a copied call. This way the per-error deserializers and the metadata
 * step get a response that carries the body bytes.
 */
internal fun throwDeleteRcsAgentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, the parse failure becomes the cause of a generic
    // PinpointSmsVoiceV2Exception. Its metadata is set from the response alone, with null error
    // details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw PinpointSmsVoiceV2Exception("Failed to parse response as 'awsJson1_0' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // Dispatch is an exact string match on the parsed code; for example, "ConflictException" goes
    // to ConflictExceptionDeserializer. Any code outside these six, including a missing one, falls
    // back to a plain PinpointSmsVoiceV2Exception that carries only the parsed message.
    val ex: PinpointSmsVoiceV2Exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> PinpointSmsVoiceV2Exception(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so both the modeled and the fallback
    // exceptions carry the response and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * The when below matches on each descriptor's index, so adding a response field needs both a
 * descriptor and a field() entry in OBJ_DESCRIPTOR. It also needs a branch in the loop.
 */
internal fun deserializeDeleteRcsAgentOperationBody(builder: DeleteRcsAgentResponse.Builder, payload: ByteArray) {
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

    // The loop reads keys in whatever order the JSON gives them. It ends when findNextFieldIndex
    // returns null at the end of the object. If a key appears twice, the later value overwrites
    // the builder field.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The timestamp is read as epoch seconds, so a JSON number such as 1700000000
                // becomes the Instant for that many seconds after the Unix epoch.
                CREATEDTIMESTAMP_DESCRIPTOR.index -> builder.createdTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DELETIONPROTECTIONENABLED_DESCRIPTOR.index -> builder.deletionProtectionEnabled = deserializeBoolean()
                OPTOUTLISTNAME_DESCRIPTOR.index -> builder.optOutListName = deserializeString()
                RCSAGENTARN_DESCRIPTOR.index -> builder.rcsAgentArn = deserializeString()
                RCSAGENTID_DESCRIPTOR.index -> builder.rcsAgentId = deserializeString()
                SELFMANAGEDOPTOUTSENABLED_DESCRIPTOR.index -> builder.selfManagedOptOutsEnabled = deserializeBoolean()
                // The raw status string is passed to RcsAgentStatus.fromValue rather than stored
                // as text.
                STATUS_DESCRIPTOR.index -> builder.status = RcsAgentStatus.fromValue(deserializeString())
                TWOWAYCHANNELARN_DESCRIPTOR.index -> builder.twoWayChannelArn = deserializeString()
                TWOWAYCHANNELROLE_DESCRIPTOR.index -> builder.twoWayChannelRole = deserializeString()
                TWOWAYENABLED_DESCRIPTOR.index -> builder.twoWayEnabled = deserializeBoolean()
                // Each list is collected into a fresh mutable list, and an empty JSON array yields
                // an empty list. A null element is not dropped: it aborts parsing with
                // DeserializationException.
                TWOWAYRCSEVENTSENABLED_DESCRIPTOR.index -> builder.twoWayRcsEventsEnabled = deserializer.deserializeList(TWOWAYRCSEVENTSENABLED_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'TwoWayRcsEventsEnabled'.")
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    col0
                }
                // Keys not described in OBJ_DESCRIPTOR are skipped with skipValue in the else
                // branch, so extra fields in the reply do not fail parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
