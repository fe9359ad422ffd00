/*
 * Reads one JSON object into a NotifyCountryInformation through its builder. Six field
 * descriptors, keyed by JSON name, are registered in an object descriptor, and each field found in
 * the input is routed to its builder property by matching descriptor index. CountryName and
 * IsoCountryCode are read as strings and CustomerOwnedIdentityRequired as a boolean. The three
 * Supported* arrays are read as strings and mapped to enum lists through fromValue. Once the
 * object is exhausted, correctErrors runs on the builder, and then build produces the result.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.NotifyConfigurationTier
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.NotifyConfigurationUseCase
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.NotifyCountryInformation
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.NumberCapability
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeNotifyCountryInformationDocument(deserializer: Deserializer): NotifyCountryInformation {
    val builder = NotifyCountryInformation.Builder()
    val COUNTRYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CountryName"))
    val CUSTOMEROWNEDIDENTITYREQUIRED_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("CustomerOwnedIdentityRequired"))
    val ISOCOUNTRYCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IsoCountryCode"))
    val SUPPORTEDCHANNELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SupportedChannels"))
    val SUPPORTEDTIERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SupportedTiers"))
    val SUPPORTEDUSECASES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SupportedUseCases"))
    // The order of the field calls here sets each descriptor's index, and the when branches below
    // compare against that index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COUNTRYNAME_DESCRIPTOR)
        field(CUSTOMEROWNEDIDENTITYREQUIRED_DESCRIPTOR)
        field(ISOCOUNTRYCODE_DESCRIPTOR)
        field(SUPPORTEDCHANNELS_DESCRIPTOR)
        field(SUPPORTEDTIERS_DESCRIPTOR)
        field(SUPPORTEDUSECASES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields can arrive in any order. If a field name appears twice, the later value
        // overwrites the earlier one in the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                COUNTRYNAME_DESCRIPTOR.index -> builder.countryName = deserializeString()

                CUSTOMEROWNEDIDENTITYREQUIRED_DESCRIPTOR.index -> builder.customerOwnedIdentityRequired = deserializeBoolean()

                ISOCOUNTRYCODE_DESCRIPTOR.index -> builder.isoCountryCode = deserializeString()

                SUPPORTEDCHANNELS_DESCRIPTOR.index -> builder.supportedChannels =
                    deserializer.deserializeList(SUPPORTEDCHANNELS_DESCRIPTOR) {
                        val col0 = mutableListOf<NumberCapability>()
                        while (hasNextElement()) {
                            // A null entry in the array throws instead of being skipped. For
                            // example, ["SMS", null] fails on the second element, so no partial
                            // list is stored.
                            val el0 = if (nextHasValue()) { deserializeString().let { NumberCapability.fromValue(it) } } else { throw DeserializationException("Invalid server response, missing required field from 'SupportedChannels'.") }
                            col0.add(el0)
                        }
                        col0
                    }

                SUPPORTEDTIERS_DESCRIPTOR.index -> builder.supportedTiers =
                    deserializer.deserializeList(SUPPORTEDTIERS_DESCRIPTOR) {
                        val col0 = mutableListOf<NotifyConfigurationTier>()
                        while (hasNextElement()) {
                            // SupportedTiers is handled the same way: each non-null string goes
                            // through NotifyConfigurationTier.fromValue, and a null entry throws.
                            val el0 = if (nextHasValue()) { deserializeString().let { NotifyConfigurationTier.fromValue(it) } } else { throw DeserializationException("Invalid server response, missing required field from 'SupportedTiers'.") }
                            col0.add(el0)
                        }
                        col0
                    }

                SUPPORTEDUSECASES_DESCRIPTOR.index -> builder.supportedUseCases =
                    deserializer.deserializeList(SUPPORTEDUSECASES_DESCRIPTOR) {
                        val col0 = mutableListOf<NotifyConfigurationUseCase>()
                        while (hasNextElement()) {
                            // SupportedUseCases follows the same rule, with
                            // NotifyConfigurationUseCase.fromValue. An empty JSON array yields an
                            // empty list rather than leaving the property unset.
                            val el0 = if (nextHasValue()) { deserializeString().let { NotifyConfigurationUseCase.fromValue(it) } } else { throw DeserializationException("Invalid server response, missing required field from 'SupportedUseCases'.") }
                            col0.add(el0)
                        }
                        col0
                    }

                // A null index means the object has no more fields. Any unrecognised field name is
                // skipped, so extra keys in a response do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs after all fields are read. Any field absent from the JSON still holds the
    // builder's initial value at this point.
    builder.correctErrors()
    return builder.build()
}
