/*
 * Reads one KeywordInformation object from a Deserializer the caller has positioned on it, for
 * example while walking a list of keywords, and returns the built model.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.serde

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.KeywordAction
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.KeywordInformation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one KeywordInformation JSON object; unknown keys are skipped.
 */
internal fun deserializeKeywordInformationDocument(deserializer: Deserializer): KeywordInformation {
    val builder = KeywordInformation.Builder()
    val KEYWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Keyword"))
    val KEYWORDACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeywordAction"))
    val KEYWORDMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeywordMessage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEYWORD_DESCRIPTOR)
        field(KEYWORDACTION_DESCRIPTOR)
        field(KEYWORDMESSAGE_DESCRIPTOR)
    }

    // The loop ends when findNextFieldIndex returns null. Keys other than the three are skipped
    // with their values, and a key missing from the JSON leaves its member unset on the builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                KEYWORD_DESCRIPTOR.index -> builder.keyword = deserializeString()
                // Only KeywordAction is converted, through KeywordAction.fromValue. Keyword and
                // KeywordMessage stay plain strings.
                KEYWORDACTION_DESCRIPTOR.index -> builder.keywordAction = deserializeString().let { KeywordAction.fromValue(it) }
                KEYWORDMESSAGE_DESCRIPTOR.index -> builder.keywordMessage = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every key has been read and before build produces the model.
    builder.correctErrors()
    return builder.build()
}
