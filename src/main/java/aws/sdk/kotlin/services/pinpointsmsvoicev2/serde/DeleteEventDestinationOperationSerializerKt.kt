/*
 * Writes a DeleteEventDestinationRequest as the JSON request body. Its two string properties are
 * described with field descriptors and written inside one object, the configuration set name first
 * and then the event destination name.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeleteEventDestinationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteEventDestinationOperationBody(context: ExecutionContext, input: DeleteEventDestinationRequest): ByteArray {
    val serializer = JsonSerializer()
	val CONFIGURATIONSETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationSetName"))
	val EVENTDESTINATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EventDestinationName"))
	val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
	    field(CONFIGURATIONSETNAME_DESCRIPTOR)
		field(EVENTDESTINATIONNAME_DESCRIPTOR)}
	// Each property is written only when it is non-null, so with configurationSetName "a" and
	// eventDestinationName null the body holds just the ConfigurationSetName member.
	serializer.serializeStruct(OBJ_DESCRIPTOR) {
	    val configurationSetName = input.configurationSetName
	    if (configurationSetName != null) {
		field(CONFIGURATIONSETNAME_DESCRIPTOR, configurationSetName)
		    }
		val eventDestinationName = input.eventDestinationName
		if (eventDestinationName != null) {
		    field(EVENTDESTINATIONNAME_DESCRIPTOR, eventDestinationName)
			}
	    }
// The bytes are taken only after serializeStruct returns, once the object has been closed.
return serializer.toByteArray()
    }
