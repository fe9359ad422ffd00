/*
 * Turns the request into the JSON object that the serializer class sends: two optional string
 * members, each written under its wire name only when it is non-null.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DeleteOptedOutNumberRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the request as a JSON object; null members are left out rather than written as null.
 */
internal fun serializeDeleteOptedOutNumberOperationBody(context: ExecutionContext, input: DeleteOptedOutNumberRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are built anew on every call, and each JsonSerialName is the literal key
    // written, so "OptOutListName" here is the exact JSON key.
    val OPTOUTLISTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OptOutListName"))
    val OPTEDOUTNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OptedOutNumber"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPTOUTLISTNAME_DESCRIPTOR)
        field(OPTEDOUTNUMBER_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With optOutListName = "x" and optedOutNumber null, the body is {"OptOutListName":"x"};
        // with both null it is {}.
        input.optOutListName?.let { field(OPTOUTLISTNAME_DESCRIPTOR, it) }
        input.optedOutNumber?.let { field(OPTEDOUTNUMBER_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
