// Stand-in for the smithy-kotlin runtime's serde package: field descriptors and the serializer and deserializer
// interfaces that the generated code drives.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)

/**
 * The runtime also has Double, Blob, Document and more kinds.
 */
enum class SerialKind { Boolean, Integer, Long, String, Timestamp, List, Map, Struct }

interface FieldTrait

/**
 * A member of a structure; its index is its place in the [SdkObjectDescriptor] that holds it.
 */
class SdkFieldDescriptor(val kind: SerialKind, vararg val traits: FieldTrait) {
    var index: Int = -1
}

class SdkObjectDescriptor private constructor(val fields: List<SdkFieldDescriptor>) {
    class Builder {
        private val fields = mutableListOf<SdkFieldDescriptor>()

        fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }

        fun build(): SdkObjectDescriptor = SdkObjectDescriptor(fields)
    }

    companion object {
        fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()

        operator fun invoke(block: Builder.() -> Unit): SdkObjectDescriptor = build(block)
    }
}

interface SdkSerializable {
    fun serialize(serializer: Serializer)
}

fun <T> T.asSdkSerializable(serializeFn: (Serializer, T) -> Unit): SdkSerializable = object : SdkSerializable {
    override fun serialize(serializer: Serializer) = serializeFn(serializer, this@asSdkSerializable)
}

/**
 * Writes structures, their fields, lists and maps in the order they are called.
 */
interface Serializer {
    fun beginStruct(descriptor: SdkObjectDescriptor): Serializer
    fun endStruct()
    /**
     * The runtime's Serializer also writes Long, Double and Instant fields.
     */
    fun field(descriptor: SdkFieldDescriptor, value: String)
    fun field(descriptor: SdkFieldDescriptor, value: Boolean)
    fun field(descriptor: SdkFieldDescriptor, value: Int)
    fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable)
    fun listField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit)
    fun mapField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit)
    fun entry(key: String, value: String?)
    fun serializeString(value: String)
    fun serializeSdkSerializable(value: SdkSerializable)
    fun toByteArray(): ByteArray
}

fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: Serializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}

fun Serializer.field(descriptor: SdkFieldDescriptor, block: (Serializer) -> Unit) {
    field(descriptor, object : SdkSerializable {
        override fun serialize(serializer: Serializer) = block(serializer)
    })
}

/**
 * Reads structures field by field and lists element by element; the primitive reads take the
 * value at the current place.
 */
interface Deserializer {
    fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer
    fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer
    fun deserializeMap(descriptor: SdkFieldDescriptor): Deserializer

    /**
     * The index of the next field's descriptor, -1 for a field the descriptor does not name, or
     * null at the end of the structure.
     */
    fun findNextFieldIndex(): Int?
    fun skipValue()
    fun deserializeNull(): Nothing?
    fun hasNextElement(): Boolean
    fun hasNextEntry(): Boolean
    fun key(): String
    fun nextHasValue(): Boolean
    /**
     * The runtime also reads Int, Double and other primitives.
     */
    fun deserializeString(): String
    fun deserializeLong(): Long
    fun deserializeBoolean(): Boolean
    fun deserializeInstant(format: TimestampFormat): Instant
}

fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.() -> T): T = deserializeStruct(descriptor).block()

fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T = deserializeList(descriptor).block()

fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T = deserializeMap(descriptor).block()
