// Stand-in for the runtime package aws.smithy.kotlin.runtime.time: a point in time, read and
// written as ISO 8601 through java.time.
package aws.smithy.kotlin.runtime.time

public class Instant private constructor(private val value: java.time.Instant) {
    override fun equals(other: Any?): Boolean = other is Instant && value == other.value
    override fun hashCode(): Int = value.hashCode()

    /** ISO 8601 in UTC, e.g. 2024-01-02T03:04:05Z. */
    override fun toString(): String = value.toString()

    public companion object {
        /** Parses an ISO 8601 date-time with a zone offset or "Z". */
        public fun fromIso8601(ts: String): Instant = Instant(java.time.OffsetDateTime.parse(ts).toInstant())
    }
}

/**
 * Only ISO_8601 here; the runtime enum has more formats.
 */
public enum class TimestampFormat {
    ISO_8601,
}
