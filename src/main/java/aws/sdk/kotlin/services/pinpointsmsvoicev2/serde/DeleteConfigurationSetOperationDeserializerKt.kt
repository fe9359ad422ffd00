/*
 * Handles both outcomes of a DeleteConfigurationSet reply. throwDeleteConfigurationSetError turns
 * a failed reply into the matching service exception, attaches the response metadata and always
 * throws. deserializeDeleteConfigurationSetOperationBody reads a successful JSON body into the
 * response builder, including a list of event destinations decoded one element at a time. Both
 * functions work from payload bytes that were read from the response beforehand.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeleteConfigurationSetResponse
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.EventDestination
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.MessageType
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.PinpointSmsVoiceV2Exception
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The function is declared Nothing because every path ends in a throw. It throws either the
 * parse-failure exception or the exception picked by the error code.
 */
internal fun throwDeleteConfigurationSetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?) : Nothing {
    // The body was already read into payload, so every later reader gets those bytes through
    // wrappedResponse or wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // The error code and message are parsed from the original headers plus the payload bytes.
        // If this throws, the catch turns the failure into the base exception, with the failure as
        // its cause and no error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw PinpointSmsVoiceV2Exception("Failed to parse response as 'awsJson1_0' error", ex)
            .also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    // Each listed code goes to its own deserializer, which reads the error body through
    // wrappedCall. Any other code, or no code, produces the base exception carrying the parsed
    // message.
    val ex = when(errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> PinpointSmsVoiceV2Exception(errorDetails.message)
    }

    // This is set after the when, so every branch, including the fallback, carries the parsed
    // details and the rebuilt response.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills the builder from the JSON body. Absent keys leave their members unset, and keys without a
 * descriptor are skipped.
 */
internal fun deserializeDeleteConfigurationSetOperationBody(builder: DeleteConfigurationSetResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val CONFIGURATIONSETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationSetArn"))
    val CONFIGURATIONSETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationSetName"))
    val CREATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTimestamp"))
    val DEFAULTMESSAGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DefaultMessageType"))
    val DEFAULTSENDERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DefaultSenderId"))
    val EVENTDESTINATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EventDestinations"))

    // Every descriptor that the when below matches on must be registered here, because
    // findNextFieldIndex looks keys up in this object descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONSETARN_DESCRIPTOR)
        field(CONFIGURATIONSETNAME_DESCRIPTOR)
        field(CREATEDTIMESTAMP_DESCRIPTOR)
        field(DEFAULTMESSAGETYPE_DESCRIPTOR)
        field(DEFAULTSENDERID_DESCRIPTOR)
        field(EVENTDESTINATIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                CONFIGURATIONSETARN_DESCRIPTOR.index -> builder.configurationSetArn = deserializeString()
                CONFIGURATIONSETNAME_DESCRIPTOR.index -> builder.configurationSetName = deserializeString()
                // The timestamp arrives as epoch seconds.
                CREATEDTIMESTAMP_DESCRIPTOR.index -> builder.createdTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // DefaultMessageType is mapped through MessageType.fromValue, so the member holds
                // a MessageType rather than the raw string.
                DEFAULTMESSAGETYPE_DESCRIPTOR.index -> builder.defaultMessageType = MessageType.fromValue(deserializeString())
                DEFAULTSENDERID_DESCRIPTOR.index -> builder.defaultSenderId = deserializeString()
                EVENTDESTINATIONS_DESCRIPTOR.index -> {
                    // The list is built outside deserializeList and assigned afterwards. As a
                    // result, an empty JSON array yields an empty list, while a missing key leaves
                    // the member unset.
                    val col0 = mutableListOf<EventDestination>()
                    deserializeList(EVENTDESTINATIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null element is consumed with deserializeNull so the reader
                            // moves past it, and is then dropped. For example, an array of two
                            // destinations with a null between them gives a list of two entries.
                            val el0 = if (nextHasValue()) {
                                deserializeEventDestinationDocument(deserializer)
                            } else {
                                deserializeNull()
                                null
                            }
                            if (el0 != null) { col0.add(el0) }
                        }
                    }
                    builder.eventDestinations = col0
                }
                // A null from findNextFieldIndex means the object has ended, and it is the only
                // way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
