/*
 * Reads one JSON object into a CloudWatchLogsDestination. It matches each member name against the
 * two field descriptors, fills the builder as matches arrive, and builds the result once the
 * object ends. Members missing from the input leave their builder properties unset.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.CloudWatchLogsDestination
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCloudWatchLogsDestinationDocument(deserializer: Deserializer): CloudWatchLogsDestination {
    val builder = CloudWatchLogsDestination.Builder()
    val IAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IamRoleArn"))
    val LOGGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LogGroupArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IAMROLEARN_DESCRIPTOR)
        field(LOGGROUPARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns the matched descriptor's index, or null once the object
            // has no more members. Unknown members go to skipValue, so parsing carries on past
            // them.
            when (findNextFieldIndex()) {
                IAMROLEARN_DESCRIPTOR.index -> builder.iamRoleArn = deserializeString()
                LOGGROUPARN_DESCRIPTOR.index -> builder.logGroupArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
