/*
 * Wraps the single ProxySession returned when a proxy session is fetched, as an immutable value
 * created through its Builder. The Builder accepts either a ready ProxySession or a nested DSL
 * block that builds one, and build hands the builder to the private constructor. Equality and
 * hashing depend only on proxySession, delegating to that object's own equals and hashCode.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetProxySessionResponse private constructor(builder: Builder) {
    /**
     * The proxy session.
     */
    val proxySession: ProxySession? = builder.proxySession
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetProxySessionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetProxySessionResponse(")
        append("proxySession=$proxySession")
        append(")")
    }

    override fun hashCode(): Int {
        // A null proxySession hashes to 0.
        var result = proxySession?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetProxySessionResponse

        if (proxySession != other.proxySession) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetProxySessionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The proxy session.
         */
        public var proxySession: ProxySession? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetProxySessionResponse) : this() {
            this.proxySession = x.proxySession
        }

        @PublishedApi
        internal fun build(): GetProxySessionResponse = GetProxySessionResponse(this)

        /**
         * Builds the proxy session in place with the given DSL block.
         */
        public fun proxySession(block: ProxySession.Builder.() -> kotlin.Unit) {
            // Replaces any previously assigned proxySession with a new one built from the block;
            // it does not merge the block into an existing value.
            this.proxySession = ProxySession.invoke(block)
        }

        internal fun correctErrors(): Builder = this
    }
}
