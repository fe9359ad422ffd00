/*
 * Turns the HTTP response of a DeleteProtectConfiguration call into either a thrown exception or a
 * filled response builder. On failure, the payload is parsed for an error code. That code picks a
 * specific exception deserializer or a generic service exception, which is tagged with response
 * metadata and thrown. On success, the JSON body is read field by field into the builder, with
 * keys matched through the private descriptors at the end of the file.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeleteProtectConfigurationResponse
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.PinpointSmsVoiceV2Exception
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

// Maps the error code of a failed response to the matching modeled exception and throws it
internal fun throwDeleteProtectConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The specific exception deserializers get a call whose response body is rebuilt from the
    // payload bytes, so they can parse those same bytes again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the payload cannot be parsed as an error, a generic service exception wrapping the cause
    // is thrown instead; it still carries response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw PinpointSmsVoiceV2Exception("Failed to parse response as 'awsJson1_0' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Example: code "ConflictException" selects ConflictExceptionDeserializer, while any code not
    // listed here yields the generic exception built from the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> PinpointSmsVoiceV2Exception(errorDetails.message)
    }

    // Metadata is attached on both the modeled and the generic branch before the exception is
    // thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDeleteProtectConfigurationOperationBody(builder: DeleteProtectConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object; keys not
        // registered in OBJ_DESCRIPTOR fall through to skipValue, so extra fields in the response
        // are ignored rather than failing the parse.
        while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTDEFAULT_DESCRIPTOR.index -> builder.accountDefault = deserializeBoolean()
                // The timestamp is read as a number of seconds since the epoch, so a value of 60
                // becomes an Instant one minute after it.
                CREATEDTIMESTAMP_DESCRIPTOR.index -> builder.createdTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DELETIONPROTECTIONENABLED_DESCRIPTOR.index -> builder.deletionProtectionEnabled = deserializeBoolean()
                PROTECTCONFIGURATIONARN_DESCRIPTOR.index -> builder.protectConfigurationArn = deserializeString()
                PROTECTCONFIGURATIONID_DESCRIPTOR.index -> builder.protectConfigurationId = deserializeString()

                null -> break
                else -> skipValue()
            }
        }
    }
}

private val ACCOUNTDEFAULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AccountDefault"))

private val CREATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTimestamp"))

private val DELETIONPROTECTIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DeletionProtectionEnabled"))

private val PROTECTCONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProtectConfigurationArn"))

private val PROTECTCONFIGURATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProtectConfigurationId"))

/**
 * Registering the fields here gives each descriptor the index that the when-branches in the body
 * reader compare against.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ACCOUNTDEFAULT_DESCRIPTOR)
    field(CREATEDTIMESTAMP_DESCRIPTOR)
    field(DELETIONPROTECTIONENABLED_DESCRIPTOR)
    field(PROTECTCONFIGURATIONARN_DESCRIPTOR)
    field(PROTECTCONFIGURATIONID_DESCRIPTOR)
}
