/*
 * Writes a SendVoiceMessageRequest as one JSON object. Each request property maps to a field
 * descriptor that gives its key and kind. A property is written only when it is non-null, so null
 * properties produce no key at all rather than a JSON null. The two enum properties are written
 * through their value string, and the Context map becomes a nested object.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.SendVoiceMessageRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeSendVoiceMessageOperationBody(context: ExecutionContext, input: SendVoiceMessageRequest): ByteArray {
    val serializer = JsonSerializer()

    // JsonSerialName sets the exact JSON key, and SerialKind selects how the value is encoded.
    // Here SerialKind.String gives a JSON string.
    val CONFIGURATIONSETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationSetName"))
    val CONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Context"))
    val DESTINATIONPHONENUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DestinationPhoneNumber"))
    val DRYRUN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DryRun"))
    // MaxPricePerMinute is declared with the String kind, so the price goes out as a JSON string,
    // not a number.
    val MAXPRICEPERMINUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MaxPricePerMinute"))
    val MESSAGEBODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MessageBody"))
    val MESSAGEBODYTEXTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MessageBodyTextType"))
    val MESSAGEFEEDBACKENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("MessageFeedbackEnabled"))
    val ORIGINATIONIDENTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OriginationIdentity"))
    val PROTECTCONFIGURATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProtectConfigurationId"))
    val TIMETOLIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TimeToLive"))
    val VOICEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VoiceId"))
    // The object descriptor registers all twelve field descriptors for the struct opened below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONSETNAME_DESCRIPTOR)
        field(CONTEXT_DESCRIPTOR)
        field(DESTINATIONPHONENUMBER_DESCRIPTOR)
        field(DRYRUN_DESCRIPTOR)
        field(MAXPRICEPERMINUTE_DESCRIPTOR)
        field(MESSAGEBODY_DESCRIPTOR)
        field(MESSAGEBODYTEXTTYPE_DESCRIPTOR)
        field(MESSAGEFEEDBACKENABLED_DESCRIPTOR)
        field(ORIGINATIONIDENTITY_DESCRIPTOR)
        field(PROTECTCONFIGURATIONID_DESCRIPTOR)
        field(TIMETOLIVE_DESCRIPTOR)
        field(VOICEID_DESCRIPTOR)
    }

    // beginStruct opens the JSON object and endStruct closes it, and every field call must happen
    // between the two. Keys appear in the order of these calls. For example, a request with only
    // destinationPhoneNumber and messageBody set yields an object with just those two keys.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.configurationSetName?.let { field(CONFIGURATIONSETNAME_DESCRIPTOR, it) }
        input.context?.let {
            // A non-null but empty map still writes the Context key, with an object holding no
            // entries.
            mapField(CONTEXT_DESCRIPTOR) {
                for ((key1, value0) in it) {
                    entry(key1, value0)
                }
            }
        }
        input.destinationPhoneNumber?.let { field(DESTINATIONPHONENUMBER_DESCRIPTOR, it) }
        input.dryRun?.let { field(DRYRUN_DESCRIPTOR, it) }
        input.maxPricePerMinute?.let { field(MAXPRICEPERMINUTE_DESCRIPTOR, it) }
        input.messageBody?.let { field(MESSAGEBODY_DESCRIPTOR, it) }
        // Enums are written as their value string, not their Kotlin name.
        input.messageBodyTextType?.let { field(MESSAGEBODYTEXTTYPE_DESCRIPTOR, it.value) }
        input.messageFeedbackEnabled?.let { field(MESSAGEFEEDBACKENABLED_DESCRIPTOR, it) }
        input.originationIdentity?.let { field(ORIGINATIONIDENTITY_DESCRIPTOR, it) }
        input.protectConfigurationId?.let { field(PROTECTCONFIGURATIONID_DESCRIPTOR, it) }
        // TimeToLive uses the Integer kind, so it is written as a JSON number.
        input.timeToLive?.let { field(TIMETOLIVE_DESCRIPTOR, it) }
        input.voiceId?.let { field(VOICEID_DESCRIPTOR, it.value) }
    }.endStruct()

    // The object is complete only after endStruct above; the bytes returned here become the
    // request body.
    return serializer.toByteArray()
}
