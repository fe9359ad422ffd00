/*
 * Handles the two outcomes of an UpdateNotifyConfiguration reply.
 * throwUpdateNotifyConfigurationError parses the error code and message from the buffered reply.
 * It maps six known codes to their per-error deserializers and any other code to the base service
 * exception, then attaches metadata and throws. deserializeUpdateNotifyConfigurationOperationBody
 * walks a success body key by key into the response builder. It turns one timestamp, two lists and
 * four enum strings into typed values and copies the rest as strings or a Boolean.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.NotifyConfigurationStatus
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.NotifyConfigurationTier
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.NotifyConfigurationUseCase
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.NumberCapability
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.PinpointSmsVoiceV2Exception
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.TierUpgradeStatus
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.UpdateNotifyConfigurationResponse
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
internal fun throwUpdateNotifyConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the buffered bytes, so each per-error deserializer below can read
    // the same payload again.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // The code and message are read from the original headers together with the buffered
        // payload.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A parse failure becomes a base exception that keeps the failure as its cause and has
        // null error details in its metadata.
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
    // Metadata is set for every branch before the throw. For example, a
    // ServiceQuotaExceededException code is not listed here, so it becomes the base exception with
    // the service message but still carries the response metadata.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills the builder from the success body; unknown keys are skipped and absent keys leave their
 * builder property unset.
 */
internal fun deserializeUpdateNotifyConfigurationOperationBody(builder: UpdateNotifyConfigurationResponse.Builder, payload: ByteArray) {
    // Each call parses its own payload from the beginning and rebuilds all fourteen descriptors.
    val deserializer = JsonDeserializer(payload)
    val CREATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTimestamp"))
    val DEFAULTTEMPLATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DefaultTemplateId"))
    val DELETIONPROTECTIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DeletionProtectionEnabled"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DisplayName"))
    val ENABLEDCHANNELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EnabledChannels"))
    val ENABLEDCOUNTRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EnabledCountries"))
    val NOTIFYCONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NotifyConfigurationArn"))
    val NOTIFYCONFIGURATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NotifyConfigurationId"))
    val POOLID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PoolId"))
    val REJECTIONREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RejectionReason"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val TIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Tier"))
    val TIERUPGRADESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TierUpgradeStatus"))
    val USECASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UseCase"))
    // Keys are looked up only among these registered descriptors, and any other key reaches
    // skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDTIMESTAMP_DESCRIPTOR)
        field(DEFAULTTEMPLATEID_DESCRIPTOR)
        field(DELETIONPROTECTIONENABLED_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(ENABLEDCHANNELS_DESCRIPTOR)
        field(ENABLEDCOUNTRIES_DESCRIPTOR)
        field(NOTIFYCONFIGURATIONARN_DESCRIPTOR)
        field(NOTIFYCONFIGURATIONID_DESCRIPTOR)
        field(POOLID_DESCRIPTOR)
        field(REJECTIONREASON_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TIER_DESCRIPTOR)
        field(TIERUPGRADESTATUS_DESCRIPTOR)
        field(USECASE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex signals the end of the object with null. A
        // repeated key is assigned again, so its last value wins, and {} leaves every property
        // unset.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // CreatedTimestamp is read as epoch seconds, so the JSON number 90.5 means 90.5
                // seconds after the Unix epoch.
                CREATEDTIMESTAMP_DESCRIPTOR.index -> builder.createdTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DEFAULTTEMPLATEID_DESCRIPTOR.index -> builder.defaultTemplateId = deserializeString()
                DELETIONPROTECTIONENABLED_DESCRIPTOR.index -> builder.deletionProtectionEnabled = deserializeBoolean()
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                // A fresh list is built each time the key appears, so a repeated EnabledChannels
                // replaces the earlier list. An empty array [] gives an empty list rather than
                // leaving the property unset.
                ENABLEDCHANNELS_DESCRIPTOR.index -> builder.enabledChannels = deserializer.deserializeList(ENABLEDCHANNELS_DESCRIPTOR) {
                    val col0 = mutableListOf<NumberCapability>()
                    while (hasNextElement()) {
                        // A null element, as in [null], aborts the whole response instead of being
                        // dropped or kept as null.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'EnabledChannels'.")
                        // Each element is converted through NumberCapability.fromValue, and the
                        // server's order is kept.
                        col0.add(NumberCapability.fromValue(deserializeString()))
                    }
                    col0
                }
                // Country entries stay plain strings with no conversion, and the same fresh-list
                // and repeat rules apply.
                ENABLEDCOUNTRIES_DESCRIPTOR.index -> builder.enabledCountries = deserializer.deserializeList(ENABLEDCOUNTRIES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null inside EnabledCountries fails the response in the same way; for
                        // example, ["US", null] throws after the first entry is read.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'EnabledCountries'.")
                        col0.add(deserializeString())
                    }
                    col0
                }
                NOTIFYCONFIGURATIONARN_DESCRIPTOR.index -> builder.notifyConfigurationArn = deserializeString()
                NOTIFYCONFIGURATIONID_DESCRIPTOR.index -> builder.notifyConfigurationId = deserializeString()
                POOLID_DESCRIPTOR.index -> builder.poolId = deserializeString()
                REJECTIONREASON_DESCRIPTOR.index -> builder.rejectionReason = deserializeString()
                // Status, Tier, TierUpgradeStatus and UseCase each go through their own enum's
                // fromValue, so each key is mapped by its own type.
                STATUS_DESCRIPTOR.index -> builder.status = NotifyConfigurationStatus.fromValue(deserializeString())
                TIER_DESCRIPTOR.index -> builder.tier = NotifyConfigurationTier.fromValue(deserializeString())
                TIERUPGRADESTATUS_DESCRIPTOR.index -> builder.tierUpgradeStatus = TierUpgradeStatus.fromValue(deserializeString())
                USECASE_DESCRIPTOR.index -> builder.useCase = NotifyConfigurationUseCase.fromValue(deserializeString())
                // The end of the object ends the loop, and an unknown key's value is skipped so
                // the next key is read in step.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
