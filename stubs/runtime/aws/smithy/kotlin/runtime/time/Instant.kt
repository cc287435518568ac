// Stand-in for the client runtime that the generated files import: a point in time, kept by
// java.time.
package aws.smithy.kotlin.runtime.time

public enum class TimestampFormat { ISO_8601, EPOCH_SECONDS }

public class Instant private constructor(private val value: java.time.Instant) : Comparable<Instant> {
    public val epochSeconds: Long get() = value.epochSecond

    public fun format(format: TimestampFormat): String = when (format) {
        TimestampFormat.ISO_8601 -> value.toString()
        // Gives whole seconds only in this stub; the runtime's Instant appends any fraction of a
        // second as decimals.
        TimestampFormat.EPOCH_SECONDS -> value.epochSecond.toString()
    }

    override fun compareTo(other: Instant): Int = value.compareTo(other.value)
    override fun equals(other: Any?): Boolean = other is Instant && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = format(TimestampFormat.ISO_8601)

    public companion object {
        public fun now(): Instant = Instant(java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS))

        public fun fromEpochSeconds(seconds: Long, ns: Int = 0): Instant = Instant(java.time.Instant.ofEpochSecond(seconds, ns.toLong()))

        public fun parse(text: String, format: TimestampFormat): Instant = when (format) {
            TimestampFormat.ISO_8601 -> Instant(java.time.OffsetDateTime.parse(text).toInstant())
            TimestampFormat.EPOCH_SECONDS -> fromEpochSeconds(text.toLong())
        }
    }
}
