/*
 * Holds an optional list of DnisEmergencyCallingConfiguration values in an immutable object built
 * through a Builder. The companion invoke and copy both run a caller block against a Builder and
 * then call build, which hands the builder to the private constructor where the list is read once.
 * equals, hashCode and toString use only that list.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EmergencyCallingConfiguration private constructor(builder: Builder) {
    public val dnis: List<DnisEmergencyCallingConfiguration>? = builder.dnis

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): EmergencyCallingConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EmergencyCallingConfiguration(")
        append("dnis=$dnis")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, so two instances with no list both hash to 0 and compare equal.
        var result = dnis?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EmergencyCallingConfiguration

        if (dnis != other.dnis) return false

        return true
    }

    /**
     * The builder is seeded from this instance, so fields the block leaves alone keep their
     * values; the list reference is shared, not duplicated.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): EmergencyCallingConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dnis: List<DnisEmergencyCallingConfiguration>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EmergencyCallingConfiguration) : this() {
            this.dnis = x.dnis
        }

        @PublishedApi
        internal fun build(): EmergencyCallingConfiguration = EmergencyCallingConfiguration(this)

        internal fun correctErrors(): Builder = this
    }
}
