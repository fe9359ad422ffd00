/*
 * Turns the HTTP result of a carrier lookup into either a CarrierLookupResponse or a thrown
 * service exception. CarrierLookupOperationDeserializer.deserialize checks the status first. On
 * failure it hands the body bytes to throwCarrierLookupError, which reads the error code from the
 * headers and payload and picks a typed exception deserializer. On success it fills a response
 * builder through deserializeCarrierLookupOperationBody, which reads the JSON object field by
 * field, matching each key by descriptor index. The field descriptors are rebuilt on every call,
 * and nothing is shared between calls except the builder passed in.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.CarrierLookupResponse
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.PhoneNumberType
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.PinpointSmsVoiceV2Exception
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

/**
 * Declared as returning Nothing: every path through it ends in a throw, so the caller never has to
 * handle a normal return.
 */
private fun throwCarrierLookupError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray,
): Nothing {
    // The call is rebuilt with the given bytes as its response body. This way the typed
    // deserializers and setAseErrorMetadata receive a response that carries those bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, a base exception is thrown instead, with the parse
    // failure as its cause. Its metadata gets null details because no code or message was
    // recovered.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw PinpointSmsVoiceV2Exception("Failed to parse response as 'awsJson1_0' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // Maps the parsed error code to a typed exception. For example, "ThrottlingException" is
    // routed to ThrottlingExceptionDeserializer with the wrapped call. Any other or missing code
    // falls to the base exception carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> PinpointSmsVoiceV2Exception(errorDetails.message)
    }
    // The metadata is attached here, from the wrapped response and the parsed details, before the
    // chosen exception is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills the builder from a JSON object body. Keys absent from the payload leave their builder
 * properties untouched.
 */
private fun deserializeCarrierLookupOperationBody(builder: CarrierLookupResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The when below matches on each descriptor's index, so a descriptor must also be registered
    // in OBJ_DESCRIPTOR to be recognised.
    val CARRIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Carrier"))
    val COUNTRY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Country"))
    val DIALINGCOUNTRYCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DialingCountryCode"))
    val E164PHONENUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("E164PhoneNumber"))
    val ISOCOUNTRYCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IsoCountryCode"))
    val MCC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MCC"))
    val MNC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MNC"))
    val PHONENUMBERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PhoneNumberType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CARRIER_DESCRIPTOR)
        field(COUNTRY_DESCRIPTOR)
        field(DIALINGCOUNTRYCODE_DESCRIPTOR)
        field(E164PHONENUMBER_DESCRIPTOR)
        field(ISOCOUNTRYCODE_DESCRIPTOR)
        field(MCC_DESCRIPTOR)
        field(MNC_DESCRIPTOR)
        field(PHONENUMBERTYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex yields the index of the next known key, or null at the end of the
            // object. Unknown keys reach else and are skipped, so extra response fields do not
            // stop parsing. A repeated key overwrites the earlier value.
            when (findNextFieldIndex()) {
                CARRIER_DESCRIPTOR.index -> builder.carrier = deserializeString()
                COUNTRY_DESCRIPTOR.index -> builder.country = deserializeString()
                DIALINGCOUNTRYCODE_DESCRIPTOR.index -> builder.dialingCountryCode = deserializeString()
                E164PHONENUMBER_DESCRIPTOR.index -> builder.e164PhoneNumber = deserializeString()
                ISOCOUNTRYCODE_DESCRIPTOR.index -> builder.isoCountryCode = deserializeString()
                MCC_DESCRIPTOR.index -> builder.mcc = deserializeString()
                MNC_DESCRIPTOR.index -> builder.mnc = deserializeString()
                // The raw string is converted through PhoneNumberType.fromValue rather than stored
                // as text.
                PHONENUMBERTYPE_DESCRIPTOR.index -> builder.phoneNumberType = deserializeString().let { PhoneNumberType.fromValue(it) }
                // no more fields in the object
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Turns a finished call into CarrierLookupResponse, or throws the mapped service error. It lives in
 * this file because the error and body functions above are private to it.
 */
internal class CarrierLookupOperationDeserializer : HttpDeserializer.NonStreaming<CarrierLookupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CarrierLookupResponse {
        // A non-success status goes to the error path, which always throws; a missing body is
        // passed as an empty one.
        if (!call.response.status.isSuccess()) {
            throwCarrierLookupError(context, call, payload ?: ByteArray(0))
        }

        val builder = CarrierLookupResponse.Builder()
        // With a null payload the builder stays empty, but correctErrors and build still run.
        if (payload != null) {
            deserializeCarrierLookupOperationBody(builder, payload)
        }
        // Runs on every success path, including an absent body, before build is called.
        builder.correctErrors()
        return builder.build()
    }
}
