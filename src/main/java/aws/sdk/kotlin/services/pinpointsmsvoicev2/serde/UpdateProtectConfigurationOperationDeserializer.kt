/*
 * Turns the HTTP reply of the UpdateProtectConfiguration call into either a response object or a
 * thrown exception. deserialize checks the status first: a non-success reply goes to
 * throwUpdateProtectConfigurationError, and a success reply goes to
 * deserializeUpdateProtectConfigurationOperationBody. The error path reads the error code from the
 * headers and payload, then hands the call to a deserializer chosen by that code. The success path
 * copies known JSON fields into a response builder before the builder is built.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.PinpointSmsVoiceV2Exception
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.UpdateProtectConfigurationResponse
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

/**
 * Turns an UpdateProtectConfiguration reply into a response, or throws the modeled service error
 * for a non-success status.
 */
class UpdateProtectConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<UpdateProtectConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateProtectConfigurationResponse {
        // throwUpdateProtectConfigurationError returns Nothing, so a failed status never reaches
        // the builder code below.
        if (!call.response.status.isSuccess()) throwUpdateProtectConfigurationError(context, call, payload)

        val builder = UpdateProtectConfigurationResponse.Builder()
        // A null payload leaves every builder field unset, but correctErrors and build still run.
        if (payload != null) deserializeUpdateProtectConfigurationOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Every path through this function throws, either a parse failure or the exception chosen by error
 * code.
 */
internal fun throwUpdateProtectConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // wrappedCall carries the response with the payload bytes attached, and it is what each
    // per-code deserializer receives.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, a generic service exception is thrown with the parse
    // failure as its cause and no error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = PinpointSmsVoiceV2Exception("Failed to parse response as 'awsJson1_0' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Matches the parsed error code against known names; any other code, such as one not listed
    // here, falls through to a generic exception carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> PinpointSmsVoiceV2Exception(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen above, including the generic
    // fallback.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Field descriptors are rebuilt on every call and matched by index against the fields the JSON
 * reader finds.
 */
internal fun deserializeUpdateProtectConfigurationOperationBody(builder: UpdateProtectConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ACCOUNTDEFAULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AccountDefault"))
    val CREATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTimestamp"))
    val DELETIONPROTECTIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DeletionProtectionEnabled"))
    val PROTECTCONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProtectConfigurationArn"))
    val PROTECTCONFIGURATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProtectConfigurationId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTDEFAULT_DESCRIPTOR)
        field(CREATEDTIMESTAMP_DESCRIPTOR)
        field(DELETIONPROTECTIONENABLED_DESCRIPTOR)
        field(PROTECTCONFIGURATIONARN_DESCRIPTOR)
        field(PROTECTCONFIGURATIONID_DESCRIPTOR)
    }

    // The loop reads fields until findNextFieldIndex returns null, and unknown keys are skipped,
    // so extra fields in the reply do not fail parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTDEFAULT_DESCRIPTOR.index -> builder.accountDefault = deserializeBoolean()
                // The timestamp is read as epoch seconds, so a JSON number 1700000000 becomes an
                // instant 1700000000 seconds after the epoch.
                CREATEDTIMESTAMP_DESCRIPTOR.index -> builder.createdTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DELETIONPROTECTIONENABLED_DESCRIPTOR.index -> builder.deletionProtectionEnabled = deserializeBoolean()
                PROTECTCONFIGURATIONARN_DESCRIPTOR.index -> builder.protectConfigurationArn = deserializeString()
                PROTECTCONFIGURATIONID_DESCRIPTOR.index -> builder.protectConfigurationId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
