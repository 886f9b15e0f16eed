/*
 * Wraps a single optional cdrBucket string in an immutable object built through its Builder.
 * Equality, hash and text form are all taken from that one field.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class VoiceConnectorSettings private constructor(builder: Builder) {
    public val cdrBucket: String? = builder.cdrBucket

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): VoiceConnectorSettings = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("VoiceConnectorSettings(")
        // cdrBucket is printed in full, not redacted.
        append("cdrBucket=$cdrBucket")
        append(")")
    }

    override fun hashCode(): Int {
        // A null bucket hashes to 0; otherwise the hash is the string's own hash.
        var result = cdrBucket?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VoiceConnectorSettings

        if (cdrBucket != other.cdrBucket) return false

        return true
    }

    /**
     * With the default empty lambda, copy returns a new object equal to this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): VoiceConnectorSettings = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cdrBucket: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: VoiceConnectorSettings) : this() {
            this.cdrBucket = x.cdrBucket
        }

        @PublishedApi
        internal fun build(): VoiceConnectorSettings = VoiceConnectorSettings(this)

        // Leaves cdrBucket as set and returns the builder.
        internal fun correctErrors(): Builder = this
    }
}
