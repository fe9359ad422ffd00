/*
 * Handles both outcomes of GetProtectConfigurationCountryRuleSet at the body level. The error
 * function parses the error code from the headers and payload, picks the matching exception
 * deserializer or falls back to the base PinpointSmsVoiceV2Exception, attaches error metadata and
 * throws. The body function reads CountryRuleSet, NumberCapability and the two configuration
 * identifiers into the caller's builder.
 * GetProtectConfigurationCountryRuleSetOperationDeserializer calls one or the other depending on
 * the HTTP status.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.GetProtectConfigurationCountryRuleSetResponse
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.PinpointSmsVoiceV2Exception
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.NumberCapability
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.ProtectConfigurationCountryRuleSetInformation
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Throws the modeled exception for a failed GetProtectConfigurationCountryRuleSet reply.
 */
internal fun throwGetProtectConfigurationCountryRuleSetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is already read, so it is put back onto the response for the error
    // deserializers and the metadata.
    val wrappedResponse = call.response.withPayload(payload)
    // Only the response is replaced in the copy; the rest of the call is kept, so the per-error
    // deserializers see the same call with a readable body.
    val wrappedCall = call.copy(response = wrappedResponse)
    // An error body that can't be parsed gives the base exception, with the parse failure as its
    // cause and no error details.
    val errorDetails = try {
        // The headers are passed along with the payload so the error code can come from a header
        // as well as from the body.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // The metadata is set with null details, so response metadata is still attached even
        // though no error code is known.
        throw PinpointSmsVoiceV2Exception("Failed to parse response as 'awsJson1_0' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes not listed here fall back to the base exception carrying the service message.
    val ex: PinpointSmsVoiceV2Exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> PinpointSmsVoiceV2Exception(errorDetails.message)
    }
    // Metadata is set after the when, so every branch, including the fallback, carries the parsed
    // error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads the success body into the builder; absent keys leave their members unset and unknown keys
 * are skipped.
 */
internal fun deserializeGetProtectConfigurationCountryRuleSetOperationBody(builder: GetProtectConfigurationCountryRuleSetResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // CountryRuleSet is declared as a Map, so it is read with deserializeMap as key/value entries
    // rather than as a struct.
    val COUNTRYRULESET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("CountryRuleSet"))
    val NUMBERCAPABILITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NumberCapability"))
    val PROTECTCONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProtectConfigurationArn"))
    val PROTECTCONFIGURATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProtectConfigurationId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COUNTRYRULESET_DESCRIPTOR)
        field(NUMBERCAPABILITY_DESCRIPTOR)
        field(PROTECTCONFIGURATIONARN_DESCRIPTOR)
        field(PROTECTCONFIGURATIONID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COUNTRYRULESET_DESCRIPTOR.index -> builder.countryRuleSet = deserializer.deserializeMap(COUNTRYRULESET_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, ProtectConfigurationCountryRuleSetInformation>()
                    // Keys are two-character ISO country codes; each value is that country's rule.
                    while (hasNextEntry()) {
                        // For example, {"US":{...},"CA":null} stores US and then throws on CA,
                        // which fails the whole response.
                        val k0 = key()
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'CountryRuleSet'.")
                        // A repeated key overwrites the earlier entry, because values are stored
                        // by map assignment.
                        map0[k0] = deserializeProtectConfigurationCountryRuleSetInformationDocument(deserializer)
                    }
                    map0
                }
                // The capability string is mapped through NumberCapability.fromValue. The ARN and
                // ID below stay plain strings.
                NUMBERCAPABILITY_DESCRIPTOR.index -> builder.numberCapability = deserializeString().let { NumberCapability.fromValue(it) }
                PROTECTCONFIGURATIONARN_DESCRIPTOR.index -> builder.protectConfigurationArn = deserializeString()
                PROTECTCONFIGURATIONID_DESCRIPTOR.index -> builder.protectConfigurationId = deserializeString()
                // findNextFieldIndex returns null at the end of the object, and that is the only
                // way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
