// Stand-in for the runtime package aws.smithy.kotlin.runtime.text.encoding: RFC 3986
// percent-encoding of the UTF-8 bytes of a string.
package aws.smithy.kotlin.runtime.text.encoding

public class PercentEncoding private constructor(private val kept: Set<Char>) {
    public fun encode(decoded: String): String = buildString {
        for (byte in decoded.toByteArray(Charsets.UTF_8)) {
            val char = (byte.toInt() and 0xff).toChar()
            if (char in kept) append(char) else append("%%%02X".format(byte.toInt() and 0xff))
        }
    }

    public companion object {
        private val UNRESERVED = (('A'..'Z') + ('a'..'z') + ('0'..'9') + "-._~".toList()).toSet()

        /** A path: unreserved characters, sub-delimiters, ":", "@" and "/" are kept. */
        public val Path: PercentEncoding = PercentEncoding(UNRESERVED + "!$&'()*+,;=:@/".toSet())

        /** A label bound into one path segment or a query value: only unreserved characters are kept, so "/" is encoded. */
        public val SmithyLabel: PercentEncoding = PercentEncoding(UNRESERVED)
    }
}
