/*
 * Reads one JSON object into a CountryLaunchStatusInformation by declaring a field descriptor for
 * each known member, registering them on an object descriptor, and then looping over the fields
 * the deserializer reports. Each field is routed by its descriptor index to the matching builder
 * property, and unrecognized fields are skipped. The loop ends when no field remains, after which
 * correctErrors is applied to the builder before build.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.CarrierStatusInformation
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.CountryLaunchStatus
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.CountryLaunchStatusInformation
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCountryLaunchStatusInformationDocument(deserializer: Deserializer): CountryLaunchStatusInformation {
    val builder = CountryLaunchStatusInformation.Builder()
    // The descriptors are created anew on each call; the when branches below match on their index
    // values, so every descriptor compared there must also be registered in OBJ_DESCRIPTOR.
    val CARRIERSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CarrierStatus"))
    val ISOCOUNTRYCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IsoCountryCode"))
    val RCSPLATFORMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RcsPlatformId"))
    val REGISTRATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RegistrationId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CARRIERSTATUS_DESCRIPTOR)
        field(ISOCOUNTRYCODE_DESCRIPTOR)
        field(RCSPLATFORMID_DESCRIPTOR)
        field(REGISTRATIONID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // Each CarrierStatus element is read in order as a nested struct from the same
                // deserializer; an explicit null element aborts the whole read with
                // DeserializationException instead of being dropped, so [{...}, null] fails on the
                // second element.
                CARRIERSTATUS_DESCRIPTOR.index -> builder.carrierStatus = buildList<CarrierStatusInformation> {
                        val col0 = deserializer.deserializeList(CARRIERSTATUS_DESCRIPTOR)
                        while (col0.hasNextElement()) {
                            if (!col0.nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'CarrierStatus'.")
                            add(deserializeCarrierStatusInformationDocument(deserializer))
                        }
                    }
                ISOCOUNTRYCODE_DESCRIPTOR.index -> builder.isoCountryCode = deserializeString()
                RCSPLATFORMID_DESCRIPTOR.index -> builder.rcsPlatformId = deserializeString()
                REGISTRATIONID_DESCRIPTOR.index -> builder.registrationId = deserializeString()
                // Status arrives as a plain string and is converted with
                // CountryLaunchStatus.fromValue before being stored.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { CountryLaunchStatus.fromValue(it) }
                // A null index means the object has no more fields, and the labeled break leaves
                // the while loop rather than only the when.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Members absent from the payload are never assigned, so they keep whatever the fresh builder
    // held.
    return builder.apply {correctErrors()}.build()
}
