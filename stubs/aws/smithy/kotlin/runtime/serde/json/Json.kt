// Stand-in for the smithy-kotlin runtime's serde.json package: JSON written and read through jackson-core's
// streaming generator and parser.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream
import java.math.BigDecimal

data class JsonSerialName(val name: String) : FieldTrait

private val factory = JsonFactory()

private val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().single().name

class JsonSerializer : Serializer {
    private val out = ByteArrayOutputStream()
    private val generator = factory.createGenerator(out)

    override fun beginStruct(descriptor: SdkObjectDescriptor): Serializer = apply { generator.writeStartObject() }
    override fun endStruct() = generator.writeEndObject()
    override fun field(descriptor: SdkFieldDescriptor, value: String) = generator.writeStringField(descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) = generator.writeBooleanField(descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Int) = generator.writeNumberField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        generator.writeFieldName(descriptor.serialName)
        value.serialize(this)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName)
        block()
        generator.writeEndArray()
    }

    override fun mapField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit) {
        generator.writeObjectFieldStart(descriptor.serialName)
        block()
        generator.writeEndObject()
    }

    override fun entry(key: String, value: String?) = generator.writeStringField(key, value)
    override fun serializeString(value: String) = generator.writeString(value)
    override fun serializeSdkSerializable(value: SdkSerializable) = value.serialize(this)

    override fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }
}

/**
 * Reads [payload] token by token. A token taken to look ahead (an element's first token, a
 * field's value) is kept and handed to the next read. Fields whose value is null are passed over.
 */
class JsonDeserializer(payload: ByteArray) : Deserializer {
    private val parser = factory.createParser(payload)
    private val structs = ArrayDeque<SdkObjectDescriptor>()
    private var peeked = false

    private fun next(): JsonToken? = if (peeked) { peeked = false; parser.currentToken() } else parser.nextToken()

    private fun expect(vararg tokens: JsonToken): JsonToken {
        val token = next()
        if (token !in tokens) throw DeserializationException("expected ${tokens.joinToString(" or ")} but found $token")
        return token!!
    }

    /**
     * Hands back this same reader for fields, elements and entries alike, whereas the library
     * returns separate field, element and entry iterators.
     */
    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer = apply {
        expect(JsonToken.START_OBJECT)
        structs.addLast(descriptor)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer = apply { expect(JsonToken.START_ARRAY) }

    override fun deserializeMap(descriptor: SdkFieldDescriptor): Deserializer = apply { expect(JsonToken.START_OBJECT) }

    override fun hasNextEntry(): Boolean = expect(JsonToken.FIELD_NAME, JsonToken.END_OBJECT) == JsonToken.FIELD_NAME

    /**
     * The key of the entry that [hasNextEntry] reached; its value is read next.
     */
    override fun key(): String = parser.currentName()

    override fun findNextFieldIndex(): Int? {
        while (true) {
            if (expect(JsonToken.FIELD_NAME, JsonToken.END_OBJECT) == JsonToken.END_OBJECT) {
                structs.removeLast()
                return null
            }
            val name = parser.currentName()
            if (parser.nextToken() == JsonToken.VALUE_NULL) continue
            peeked = true
            return structs.last().fields.find { it.serialName == name }?.index ?: -1
        }
    }

    override fun skipValue() {
        next()
        parser.skipChildren()
    }

    override fun deserializeNull(): Nothing? = expect(JsonToken.VALUE_NULL).let { null }

    override fun hasNextElement(): Boolean {
        peeked = next() != JsonToken.END_ARRAY
        return peeked
    }

    override fun nextHasValue(): Boolean = parser.currentToken() != JsonToken.VALUE_NULL

    override fun deserializeString(): String = expect(JsonToken.VALUE_STRING).let { parser.text }
    override fun deserializeLong(): Long = expect(JsonToken.VALUE_NUMBER_INT).let { parser.longValue }
    override fun deserializeBoolean(): Boolean = expect(JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE) == JsonToken.VALUE_TRUE

    override fun deserializeInstant(format: TimestampFormat): Instant {
        expect(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT)
        val seconds = parser.decimalValue
        return Instant.fromEpochSeconds(seconds.toLong(), seconds.remainder(BigDecimal.ONE).movePointRight(9).toInt())
    }
}
