/*
 * Turns the HTTP response for creating a configuration set into either a thrown exception or a
 * filled response builder. On failure, throwCreateConfigurationSetError reads the body once and
 * parses the error code and message from it. It then picks a typed exception by that code,
 * attaches the response and error details, and always throws. On success,
 * deserializeCreateConfigurationSetOperationBody walks one JSON object and sets the builder's
 * fields as matching keys appear.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.transform

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.CreateConfigurationSetResponse
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.PinpointSmsVoiceV2Exception
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.Tag
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal suspend fun throwCreateConfigurationSetError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body can be read only once, so it is buffered here and re-attached to a copied response.
    // This lets the typed deserializers below read it again.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, a generic exception wraps the cause. It still gets the
    // response metadata, with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = PinpointSmsVoiceV2Exception("Failed to parse response as 'awsJson1_0' error", ex)
        setAseErrorMetadata(exception, wrappedResponse, null)
        throw exception
    }

    // Any code not listed here, including a missing one, falls back to a generic exception that
    // carries only the parsed message.
    val exception = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)
        else -> PinpointSmsVoiceV2Exception(errorDetails.message)
    }

    // attach the response and the parsed error details to the exception
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeCreateConfigurationSetOperationBody(builder: CreateConfigurationSetResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Each field's index is matched against the value findNextFieldIndex returns.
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
        // read fields until the end of the object, skipping unknown ones
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CONFIGURATIONSETARN_DESCRIPTOR.index -> builder.configurationSetArn = deserializeString()
                CONFIGURATIONSETNAME_DESCRIPTOR.index -> builder.configurationSetName = deserializeString()
                // The timestamp arrives as text and is parsed as seconds since the epoch.
                CREATEDTIMESTAMP_DESCRIPTOR.index -> builder.createdTimestamp = deserializeString().let { Instant.fromEpochSeconds(it) }
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeList(TAGS_DESCRIPTOR) {
                        val col0 = mutableListOf<Tag>()
                        while (hasNextElement()) {
                            // Null list entries are consumed and dropped, so [tagA, null, tagB]
                            // yields a list of two tags.
                            val el0 = if (nextHasValue()) { deserializeTagDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // A null index means the object has ended. Unknown keys fall to skipValue, so
                // extra fields in the response do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
