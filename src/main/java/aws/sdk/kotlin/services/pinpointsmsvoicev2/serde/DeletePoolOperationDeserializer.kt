/*
 * Turns the HTTP result of a DeletePool call into either a DeletePoolResponse or a thrown service
 * exception. DeletePoolOperationDeserializer checks the status first. On failure it passes the
 * already-read payload to throwDeletePoolError, which parses the error code, picks a matching
 * per-error deserializer, attaches error metadata and throws. On success,
 * deserializeDeletePoolOperationBody reads the JSON body into a builder field by field, and
 * correctErrors runs before build.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeletePoolResponse
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.MessageType
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.PinpointSmsVoiceV2Exception
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.PoolStatus
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun throwDeletePoolError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The per-error deserializers and the metadata step get this wrapped call, so they work from
    // the same bytes already taken as the payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Reads the error code and message from the headers and body; if that fails, a generic
        // exception carrying the cause is thrown, with its metadata set and no error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw PinpointSmsVoiceV2Exception("Failed to parse response as 'awsJson1_0' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // The code must match a case string exactly. Any other code, for example "FooException", falls
    // to a generic exception that carries the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> PinpointSmsVoiceV2Exception(errorDetails.message)
    }
    // Every branch above, including the generic fallback, gets the same response and parsed
    // details attached before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills the builder only for keys present in the JSON object; a key missing from the body leaves
 * its builder property unset.
 */
internal fun deserializeDeletePoolOperationBody(builder: DeletePoolResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // The descriptors are rebuilt on each call. Each serial name must equal the JSON key exactly,
    // or that key falls through to the skip branch below.
    val CREATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTimestamp"))
    val MESSAGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MessageType"))
    val OPTOUTLISTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OptOutListName"))
    val POOLARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PoolArn"))
    val POOLID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PoolId"))
    val SELFMANAGEDOPTOUTSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("SelfManagedOptOutsEnabled"))
    val SHAREDROUTESENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("SharedRoutesEnabled"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val TWOWAYCHANNELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TwoWayChannelArn"))
    val TWOWAYCHANNELROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TwoWayChannelRole"))
    val TWOWAYENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("TwoWayEnabled"))

    // The object descriptor assigns the indices that findNextFieldIndex returns and that each
    // branch of the when compares against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDTIMESTAMP_DESCRIPTOR)
        field(MESSAGETYPE_DESCRIPTOR)
        field(OPTOUTLISTNAME_DESCRIPTOR)
        field(POOLARN_DESCRIPTOR)
        field(POOLID_DESCRIPTOR)
        field(SELFMANAGEDOPTOUTSENABLED_DESCRIPTOR)
        field(SHAREDROUTESENABLED_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TWOWAYCHANNELARN_DESCRIPTOR)
        field(TWOWAYCHANNELROLE_DESCRIPTOR)
        field(TWOWAYENABLED_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The timestamp is read as a numeric epoch-seconds value, not as a date string.
                CREATEDTIMESTAMP_DESCRIPTOR.index -> builder.createdTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                MESSAGETYPE_DESCRIPTOR.index -> builder.messageType = MessageType.fromValue(deserializeString())
                OPTOUTLISTNAME_DESCRIPTOR.index -> builder.optOutListName = deserializeString()
                POOLARN_DESCRIPTOR.index -> builder.poolArn = deserializeString()
                POOLID_DESCRIPTOR.index -> builder.poolId = deserializeString()
                SELFMANAGEDOPTOUTSENABLED_DESCRIPTOR.index -> builder.selfManagedOptOutsEnabled = deserializeBoolean()
                SHAREDROUTESENABLED_DESCRIPTOR.index -> builder.sharedRoutesEnabled = deserializeBoolean()
                // Status and MessageType arrive as plain strings and are mapped to their enum
                // types through fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = PoolStatus.fromValue(deserializeString())
                TWOWAYCHANNELARN_DESCRIPTOR.index -> builder.twoWayChannelArn = deserializeString()
                TWOWAYCHANNELROLE_DESCRIPTOR.index -> builder.twoWayChannelRole = deserializeString()
                TWOWAYENABLED_DESCRIPTOR.index -> builder.twoWayEnabled = deserializeBoolean()
                // A null index means the object has ended and stops the loop; keys with no
                // descriptor reach the else branch and are skipped, so they do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Turns a finished call into DeletePoolResponse, or throws the mapped service error.
 */
internal class DeletePoolOperationDeserializer : HttpDeserializer.NonStreaming<DeletePoolResponse> {
    /**
     * The status is checked before any body parsing, and payload may be null on both paths.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeletePoolResponse {
        // A non-success status goes to the error path, which always throws.
        if (!call.response.status.isSuccess()) {
            throwDeletePoolError(context, call, payload)
        }

        val builder = DeletePoolResponse.Builder()
        // A null payload still yields a response, built from an empty builder.
        if (payload != null) {
            deserializeDeletePoolOperationBody(builder, payload)
        }
        // correctErrors runs on every success path, including an empty body, just before build.
        builder.correctErrors()
        return builder.build()
    }
}
