/*
 * Writes a CloudWatchLogsDestination as a JSON object whose member names, IamRoleArn and
 * LogGroupArn, match the ones the deserializer reads, so the two functions round-trip.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.CloudWatchLogsDestination
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCloudWatchLogsDestinationDocument(serializer: Serializer, input: CloudWatchLogsDestination) {
    val IAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IamRoleArn"))
    val LOGGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LogGroupArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IAMROLEARN_DESCRIPTOR)
        field(LOGGROUPARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out rather than written as JSON null, so an input with neither
        // property set yields an object with no members.
        input.iamRoleArn?.let { field(IAMROLEARN_DESCRIPTOR, it) }
        input.logGroupArn?.let { field(LOGGROUPARN_DESCRIPTOR, it) }
    }
}
