/*
 * Handles the body of a RequestPhoneNumber response. throwRequestPhoneNumberError reads the error
 * code from a failed response, picks the matching exception deserializer and throws the result
 * with error metadata attached. deserializeRequestPhoneNumberOperationBody parses a successful
 * JSON body into a RequestPhoneNumberResponse.Builder supplied by the caller. Both take a body
 * already read as bytes, and the error path also accepts null. Enum-typed members are mapped from
 * their strings with fromValue, and each tag is handed to deserializeTagDocument.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.MessageType
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.NumberCapability
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.NumberStatus
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.PinpointSmsVoiceV2Exception
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.RequestPhoneNumberResponse
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.RequestableNumberType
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Maps a failed RequestPhoneNumber response to its modeled exception and always throws it.
 */
internal fun throwRequestPhoneNumberError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body has already been read into payload, so the response is rebuilt with those bytes for
    // the per-error deserializers.
    val wrappedResponse = call.response.withPayload(payload)
    // Only the response is replaced, and every other part of the call is kept for the exception
    // deserializers.
    val wrappedCall = call.copy(response = wrappedResponse)

    // An error body that can't be parsed becomes a generic service exception with no error details.
    val errorDetails = try {
        // Both the headers and the payload are passed in, so the error code and message can be
        // taken from either.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // The parse failure is kept as the cause, and metadata is set with null details because
        // none could be read.
        throw PinpointSmsVoiceV2Exception("Failed to parse response as 'awsJson1_0' error", ex)
            .apply { setAseErrorMetadata(this, wrappedCall.response, null) }
    }

    // Unknown or missing codes fall back to the base exception with the service message.
    val ex: PinpointSmsVoiceV2Exception = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> PinpointSmsVoiceV2Exception(errorDetails.message)
    }

    // Metadata is attached on every branch of the when, the fallback included, so the thrown
    // exception carries the parsed code and message. For example, the code "ThrottlingException"
    // gives an exception built by ThrottlingExceptionDeserializer from the wrapped call.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    // The return type is Nothing, so this throw is the function's only exit and callers never
    // receive a value.
    throw ex
}

/**
 * Fills the builder from the JSON body; absent keys leave their fields unset and unknown keys are
 * skipped.
 */
internal fun deserializeRequestPhoneNumberOperationBody(builder: RequestPhoneNumberResponse.Builder, payload: ByteArray) {
    // A new JsonDeserializer reads the whole payload, whose top level is read as one JSON object
    // by deserializeStruct below.
    val deserializer = JsonDeserializer(payload)
    val CREATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTimestamp"))
    val DELETIONPROTECTIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DeletionProtectionEnabled"))
    val INTERNATIONALSENDINGENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("InternationalSendingEnabled"))
    val ISOCOUNTRYCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IsoCountryCode"))
    val MESSAGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MessageType"))
    val MONTHLYLEASINGPRICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MonthlyLeasingPrice"))
    val NUMBERCAPABILITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("NumberCapabilities"))
    val NUMBERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NumberType"))
    val OPTOUTLISTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OptOutListName"))
    val PHONENUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PhoneNumber"))
    val PHONENUMBERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PhoneNumberArn"))
    val PHONENUMBERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PhoneNumberId"))
    val POOLID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PoolId"))
    val REGISTRATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RegistrationId"))
    val SELFMANAGEDOPTOUTSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("SelfManagedOptOutsEnabled"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val TWOWAYCHANNELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TwoWayChannelArn"))
    val TWOWAYCHANNELROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TwoWayChannelRole"))
    val TWOWAYENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("TwoWayEnabled"))
    // Each field call fixes that descriptor's index, and the branches below match on it, so every
    // descriptor used there is added here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDTIMESTAMP_DESCRIPTOR)
        field(DELETIONPROTECTIONENABLED_DESCRIPTOR)
        field(INTERNATIONALSENDINGENABLED_DESCRIPTOR)
        field(ISOCOUNTRYCODE_DESCRIPTOR)
        field(MESSAGETYPE_DESCRIPTOR)
        field(MONTHLYLEASINGPRICE_DESCRIPTOR)
        field(NUMBERCAPABILITIES_DESCRIPTOR)
        field(NUMBERTYPE_DESCRIPTOR)
        field(OPTOUTLISTNAME_DESCRIPTOR)
        field(PHONENUMBER_DESCRIPTOR)
        field(PHONENUMBERARN_DESCRIPTOR)
        field(PHONENUMBERID_DESCRIPTOR)
        field(POOLID_DESCRIPTOR)
        field(REGISTRATIONID_DESCRIPTOR)
        field(SELFMANAGEDOPTOUTSENABLED_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TWOWAYCHANNELARN_DESCRIPTOR)
        field(TWOWAYCHANNELROLE_DESCRIPTOR)
        field(TWOWAYENABLED_DESCRIPTOR)
    }

    // Unlike the document deserializers, this reads into the caller's builder and calls neither
    // correctErrors nor build. It only assigns keys that are present, and a key seen twice keeps
    // its last value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The timestamp is in epoch seconds, so for example 1.5 becomes one and a half
                // seconds after the Unix epoch.
                CREATEDTIMESTAMP_DESCRIPTOR.index -> builder.createdTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The Boolean members read a JSON true or false, and an absent key leaves the
                // builder value as it was.
                DELETIONPROTECTIONENABLED_DESCRIPTOR.index -> builder.deletionProtectionEnabled = deserializeBoolean()
                INTERNATIONALSENDINGENABLED_DESCRIPTOR.index -> builder.internationalSendingEnabled = deserializeBoolean()
                ISOCOUNTRYCODE_DESCRIPTOR.index -> builder.isoCountryCode = deserializeString()
                // MessageType, NumberType and Status are read as strings and mapped through each
                // enum's fromValue.
                MESSAGETYPE_DESCRIPTOR.index -> builder.messageType = MessageType.fromValue(deserializeString())
                // MonthlyLeasingPrice stays a string and is not parsed as a number.
                MONTHLYLEASINGPRICE_DESCRIPTOR.index -> builder.monthlyLeasingPrice = deserializeString()
                // The list is read by the outer deserializer at the current value, and the
                // finished list replaces any earlier value in one assignment.
                NUMBERCAPABILITIES_DESCRIPTOR.index -> builder.numberCapabilities = deserializer.deserializeList(NUMBERCAPABILITIES_DESCRIPTOR) {
                    val col0 = mutableListOf<NumberCapability>()
                    while (hasNextElement()) {
                        // A JSON null element fails the whole response rather than being dropped.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'NumberCapabilities'.")
                        // Each element string is mapped through NumberCapability.fromValue in
                        // array order, so a two-element array gives a two-element list in the same
                        // order.
                        col0.add(NumberCapability.fromValue(deserializeString()))
                    }
                    // An empty array returns an empty list, not an unset property.
                    col0
                }
                NUMBERTYPE_DESCRIPTOR.index -> builder.numberType = RequestableNumberType.fromValue(deserializeString())
                // OptOutListName, PhoneNumber and the ID and ARN members are copied as strings
                // without checks.
                OPTOUTLISTNAME_DESCRIPTOR.index -> builder.optOutListName = deserializeString()
                PHONENUMBER_DESCRIPTOR.index -> builder.phoneNumber = deserializeString()
                PHONENUMBERARN_DESCRIPTOR.index -> builder.phoneNumberArn = deserializeString()
                PHONENUMBERID_DESCRIPTOR.index -> builder.phoneNumberId = deserializeString()
                POOLID_DESCRIPTOR.index -> builder.poolId = deserializeString()
                REGISTRATIONID_DESCRIPTOR.index -> builder.registrationId = deserializeString()
                SELFMANAGEDOPTOUTSENABLED_DESCRIPTOR.index -> builder.selfManagedOptOutsEnabled = deserializeBoolean()
                STATUS_DESCRIPTOR.index -> builder.status = NumberStatus.fromValue(deserializeString())
                // Tags arrive as an array of objects, each read whole by deserializeTagDocument
                // with the same deserializer, so the list loop resumes at the next element.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        // A JSON null element fails the whole response rather than being dropped.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                        col0.add(deserializeTagDocument(deserializer))
                    }
                    col0
                }
                // TwoWayChannelArn and TwoWayChannelRole are copied as plain strings.
                TWOWAYCHANNELARN_DESCRIPTOR.index -> builder.twoWayChannelArn = deserializeString()
                TWOWAYCHANNELROLE_DESCRIPTOR.index -> builder.twoWayChannelRole = deserializeString()
                TWOWAYENABLED_DESCRIPTOR.index -> builder.twoWayEnabled = deserializeBoolean()
                // The end of the body object stops the loop, and fields never seen stay unset in
                // the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
