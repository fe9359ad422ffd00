/*
 * Builds the JSON request body for DeleteConfigurationSet from the request's configuration set
 * name.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeleteConfigurationSetRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the request as a JSON object with at most one key, ConfigurationSetName.
 */
internal fun serializeDeleteConfigurationSetOperationBody(context: ExecutionContext, input: DeleteConfigurationSetRequest): ByteArray {
    // A new serializer is created on every call, so nothing written for one request carries over
    // into the next.
    val serializer = JsonSerializer()
    val CONFIGURATIONSETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationSetName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONSETNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name writes no key at all, and the body is then an empty JSON object.
        input.configurationSetName?.let { field(CONFIGURATIONSETNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
