/*
 * Reads one JSON object into a PhoneNumberInformation by filling a builder key by key. Each JSON
 * key has a descriptor, and those descriptors are registered in an object descriptor that drives
 * deserializeStruct. A loop then maps each field index the reader reports to the matching builder
 * setter. String-coded enums go through their fromValue functions, and the capability list is read
 * element by element. The builder is passed through correctErrors before build produces the
 * result. Keys may arrive in any order, and keys without a descriptor are skipped.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.MessageType
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.NumberCapability
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.NumberStatus
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.NumberType
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.PhoneNumberInformation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Descriptors are rebuilt on every call. The function consumes exactly one object from the
 * deserializer, and any builder property whose key is absent from the input keeps its builder
 * default.
 */
internal fun deserializePhoneNumberInformationDocument(deserializer: Deserializer): PhoneNumberInformation {
    val builder = PhoneNumberInformation.Builder()
    val CREATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTimestamp"))
    val DELETIONPROTECTIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DeletionProtectionEnabled"))
    val ISOCOUNTRYCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IsoCountryCode"))
    val MESSAGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MessageType"))
    val MONTHLYLEASINGPRICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MonthlyLeasingPrice"))
    val NUMBERCAPABILITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("NumberCapabilities"))
    val NUMBERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NumberType"))
    val OPTOUTLISTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OptOutListName"))
    val PHONENUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PhoneNumber"))
    val PHONENUMBERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PhoneNumberArn"))
    val PHONENUMBERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PhoneNumberId"))
    val POOLID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PoolId"))
    val SELFMANAGEDOPTOUTSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("SelfManagedOptOutsEnabled"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val TWOWAYCHANNELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TwoWayChannelArn"))
    val TWOWAYENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("TwoWayEnabled"))
    // The when below compares against the indexes of these descriptors, so adding a field needs
    // both a descriptor registered here and a matching branch there.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDTIMESTAMP_DESCRIPTOR)
        field(DELETIONPROTECTIONENABLED_DESCRIPTOR)
        field(ISOCOUNTRYCODE_DESCRIPTOR)
        field(MESSAGETYPE_DESCRIPTOR)
        field(MONTHLYLEASINGPRICE_DESCRIPTOR)
        field(NUMBERCAPABILITIES_DESCRIPTOR)
        field(NUMBERTYPE_DESCRIPTOR)
        field(OPTOUTLISTNAME_DESCRIPTOR)
        field(PHONENUMBER_DESCRIPTOR)
        field(PHONENUMBERARN_DESCRIPTOR)
        field(PHONENUMBERID_DESCRIPTOR)
        field(POOLID_DESCRIPTOR)
        field(SELFMANAGEDOPTOUTSENABLED_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TWOWAYCHANNELARN_DESCRIPTOR)
        field(TWOWAYENABLED_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The result is the index of the next key present, null once the object has no more
            // keys, or a value that matches no branch for an unknown key.
            when (findNextFieldIndex()) {
                // The timestamp arrives as a number of seconds since the epoch, not as a date
                // string.
                CREATEDTIMESTAMP_DESCRIPTOR.index -> builder.createdTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DELETIONPROTECTIONENABLED_DESCRIPTOR.index -> builder.deletionProtectionEnabled = deserializeBoolean()
                ISOCOUNTRYCODE_DESCRIPTOR.index -> builder.isoCountryCode = deserializeString()
                // MessageType, NumberType and NumberStatus arrive as plain strings and are
                // converted to their enum types with fromValue.
                MESSAGETYPE_DESCRIPTOR.index -> builder.messageType = MessageType.fromValue(deserializeString())
                MONTHLYLEASINGPRICE_DESCRIPTOR.index -> builder.monthlyLeasingPrice = deserializeString()
                // The list is read with the outer deserializer against its own descriptor, and
                // each string element is converted to a NumberCapability. For example, a
                // three-element array with a null in the middle yields a two-entry list.
                NUMBERCAPABILITIES_DESCRIPTOR.index -> builder.numberCapabilities = deserializer.deserializeList(NUMBERCAPABILITIES_DESCRIPTOR) {
                    val col0 = mutableListOf<NumberCapability>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            NumberCapability.fromValue(deserializeString())
                        } else {
                            // The null token still has to be consumed so the reader moves past it;
                            // continue then skips the add, so null elements never reach the list.
                            deserializeNull()

                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                NUMBERTYPE_DESCRIPTOR.index -> builder.numberType = NumberType.fromValue(deserializeString())
                OPTOUTLISTNAME_DESCRIPTOR.index -> builder.optOutListName = deserializeString()
                PHONENUMBER_DESCRIPTOR.index -> builder.phoneNumber = deserializeString()
                PHONENUMBERARN_DESCRIPTOR.index -> builder.phoneNumberArn = deserializeString()
                PHONENUMBERID_DESCRIPTOR.index -> builder.phoneNumberId = deserializeString()
                POOLID_DESCRIPTOR.index -> builder.poolId = deserializeString()
                SELFMANAGEDOPTOUTSENABLED_DESCRIPTOR.index -> builder.selfManagedOptOutsEnabled = deserializeBoolean()
                STATUS_DESCRIPTOR.index -> builder.status = NumberStatus.fromValue(deserializeString())
                TWOWAYCHANNELARN_DESCRIPTOR.index -> builder.twoWayChannelArn = deserializeString()
                TWOWAYENABLED_DESCRIPTOR.index -> builder.twoWayEnabled = deserializeBoolean()
                // A null index ends the loop once the object is exhausted. For an unrecognised
                // key, the whole value is skipped so the next findNextFieldIndex call starts at
                // the following key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder only after every key has been read, and always before
    // build creates the returned object.
    builder.correctErrors()
    return builder.build()
}
