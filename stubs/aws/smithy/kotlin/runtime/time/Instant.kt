// Stand-in for the smithy-kotlin runtime's time package: an instant on the UTC timeline and the wire formats.
package aws.smithy.kotlin.runtime.time

data class Instant(val value: java.time.Instant) {
    val epochSeconds: Long get() = value.epochSecond

    override fun toString(): String = value.toString()

    companion object {
        fun fromEpochSeconds(seconds: Long, nanos: Int = 0): Instant = Instant(java.time.Instant.ofEpochSecond(seconds, nanos.toLong()))
    }
}

/**
 * Only EPOCH_SECONDS; the runtime also has ISO_8601 and RFC_5322.
 */
enum class TimestampFormat { EPOCH_SECONDS }
