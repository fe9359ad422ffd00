/*
 * Holds the two helpers used by CreateConfigurationSetOperationDeserializer: one converts a failed
 * response into a thrown service exception, the other fills a response builder from a successful
 * JSON body. The error path parses the error code from the headers and payload, picks a per-code
 * exception deserializer, attaches error metadata and throws, so it never returns. The body path
 * walks the top-level JSON object field by field, skipping unknown fields. The JvmName annotation
 * fixes the JVM class name that holds these top-level functions.
 */
@file:JvmName("CreateConfigurationSetOperationDeserializerKt")

package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.CreateConfigurationSetResponse
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.PinpointSmsVoiceV2Exception
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.Tag
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun throwCreateConfigurationSetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The specific exception deserializers and setAseErrorMetadata receive wrappedResponse and
    // wrappedCall, built from the payload, rather than the original call.response.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error cannot be parsed, a generic exception is thrown with the parse failure as its
    // cause, and metadata is set with null details because none were obtained.
    val errorDetails = try { RestJsonErrorDeserializer.deserialize(call.response.headers, payload) }
    catch(ex: Exception) {
        throw PinpointSmsVoiceV2Exception("Failed to parse response as 'awsJson1_0' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Known error codes map to their own exception deserializers; any other code becomes a generic
    // PinpointSmsVoiceV2Exception carrying the parsed message.
    val e: PinpointSmsVoiceV2Exception = when(errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> PinpointSmsVoiceV2Exception(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, so modeled and generic errors both
    // carry the response and parsed error details when thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeCreateConfigurationSetOperationBody(builder: CreateConfigurationSetResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The when branches below match on these descriptors' index values, so each one compared there
    // must also be registered in OBJ_DESCRIPTOR.
    val CONFIGURATIONSETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationSetArn"))
    val CONFIGURATIONSETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationSetName"))
    val CREATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTimestamp"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONSETARN_DESCRIPTOR)
        field(CONFIGURATIONSETNAME_DESCRIPTOR)
        field(CREATEDTIMESTAMP_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                CONFIGURATIONSETARN_DESCRIPTOR.index -> builder.configurationSetArn = deserializeString()
                CONFIGURATIONSETNAME_DESCRIPTOR.index -> builder.configurationSetName = deserializeString()
                // CreatedTimestamp is read as epoch seconds, so a JSON value of 1.5 means one and
                // a half seconds after the epoch.
                CREATEDTIMESTAMP_DESCRIPTOR.index -> builder.createdTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Tags elements are read in order as nested structs; a null element throws
                // DeserializationException instead of being skipped.
                TAGS_DESCRIPTOR.index -> builder.tags = buildList<Tag> {
                        val col0 = deserializer.deserializeList(TAGS_DESCRIPTOR)
                        while (col0.hasNextElement()) {
                            if (!col0.nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                            add(deserializeTagDocument(deserializer))
                        }
                    }
                // No further field ends the loop; members absent from the body stay unset on the
                // builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
