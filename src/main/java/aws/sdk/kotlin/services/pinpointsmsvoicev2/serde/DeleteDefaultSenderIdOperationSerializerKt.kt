/*
 * Turns a DeleteDefaultSenderIdRequest into the JSON object that forms the request body, using a
 * one-field descriptor to map the configurationSetName property to the ConfigurationSetName key.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeleteDefaultSenderIdRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteDefaultSenderIdOperationBody(context: ExecutionContext, input: DeleteDefaultSenderIdRequest): ByteArray {
    val serializer = JsonSerializer()
	val CONFIGURATIONSETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationSetName"))
	val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
	    field(CONFIGURATIONSETNAME_DESCRIPTOR)}
	serializer.serializeStruct(OBJ_DESCRIPTOR) {
	    val configurationSetName = input.configurationSetName
	    // Null properties are left out rather than written as JSON null, so a request with no
	    // configuration set name yields an object with no members.
	    if (configurationSetName != null) {
		field(CONFIGURATIONSETNAME_DESCRIPTOR, configurationSetName)
		    }
		}
	return serializer.toByteArray()
	}
