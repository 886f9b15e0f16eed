/*
 * Carries the two identifiers used to ask for one proxy session: the proxy session ID and the
 * Voice Connector ID. Instances are immutable and are created only through the Builder, either
 * from a fresh builder in the companion invoke or from an existing instance in copy. Both fields
 * may be null because build performs no checks. equals, hashCode and toString all cover both
 * fields.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetProxySessionRequest private constructor(builder: Builder) {
    /**
     * The proxy session ID.
     */
    val proxySessionId: kotlin.String? = builder.proxySessionId

    /**
     * The Voice Connector ID.
     */
    val voiceConnectorId: kotlin.String? = builder.voiceConnectorId
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetProxySessionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetProxySessionRequest(")
        append("proxySessionId=$proxySessionId,")
        append("voiceConnectorId=$voiceConnectorId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = proxySessionId?.hashCode() ?: 0
        // With both IDs null the hash is 0; because field order matters, swapping the two values
        // generally gives a different hash.
        result = 31 * result + (voiceConnectorId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetProxySessionRequest

        if (proxySessionId != other.proxySessionId) return false
        if (voiceConnectorId != other.voiceConnectorId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetProxySessionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The proxy session ID.
         */
        public var proxySessionId: kotlin.String? = null

        /**
         * The Voice Connector ID.
         */
        public var voiceConnectorId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetProxySessionRequest) : this() {
            this.proxySessionId = x.proxySessionId
            this.voiceConnectorId = x.voiceConnectorId
        }

        @PublishedApi
        internal fun build(): GetProxySessionRequest = GetProxySessionRequest(this)

        // Performs no correction and returns the same builder.
        internal fun correctErrors(): Builder = this
    }
}
