/*
 * Describes one proxy session, each field optional: its id, name, status, voice connector id,
 * expiry in minutes, geo match parameters, and created, updated and ended timestamps. Instances
 * are immutable and made through Builder. The companion invoke builds a fresh one, and copy seeds
 * a builder from an existing session. equals, hashCode and toString cover all nine fields in
 * declaration order, and toString prints every field as is.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ProxySession private constructor(builder: Builder) {
    public val createdTimestamp: Instant? = builder.createdTimestamp

    /**
     * Nothing here ties endedTimestamp to status, so a session may carry any combination, and null
     * simply means the field was not set.
     */
    public val endedTimestamp: Instant? = builder.endedTimestamp

    public val expiryMinutes: Int? = builder.expiryMinutes

    /**
     * Sessions are compared and hashed through GeoMatchParams' own equals and hashCode, so a
     * session's structural equality depends on that class.
     */
    public val geoMatchParams: GeoMatchParams? = builder.geoMatchParams

    public val name: String? = builder.name

    public val proxySessionId: String? = builder.proxySessionId

    public val status: ProxySessionStatus? = builder.status

    public val updatedTimestamp: Instant? = builder.updatedTimestamp

    /**
     * Held as a plain string, which this class does not check against any connector.
     */
    public val voiceConnectorId: String? = builder.voiceConnectorId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ProxySession = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ProxySession(")
        append("createdTimestamp=$createdTimestamp,")
        append("endedTimestamp=$endedTimestamp,")
        append("expiryMinutes=$expiryMinutes,")
        append("geoMatchParams=$geoMatchParams,")
        append("name=$name,")
        append("proxySessionId=$proxySessionId,")
        append("status=$status,")
        append("updatedTimestamp=$updatedTimestamp,")
        append("voiceConnectorId=$voiceConnectorId")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: if only expiryMinutes = 30 is set, result stays 0 after the first two fields
        // and becomes 30 at the third. It is then multiplied by 31 six more times, wrapping on Int
        // overflow.
        var result = createdTimestamp?.hashCode() ?: 0
        result = 31 * result + (endedTimestamp?.hashCode() ?: 0)
        result = 31 * result + (expiryMinutes?.hashCode() ?: 0)
        result = 31 * result + (geoMatchParams?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (proxySessionId?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (updatedTimestamp?.hashCode() ?: 0)
        result = 31 * result + (voiceConnectorId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ProxySession

        if (createdTimestamp != other.createdTimestamp) return false
        if (endedTimestamp != other.endedTimestamp) return false
        if (expiryMinutes != other.expiryMinutes) return false
        if (geoMatchParams != other.geoMatchParams) return false
        if (name != other.name) return false
        if (proxySessionId != other.proxySessionId) return false
        if (status != other.status) return false
        if (updatedTimestamp != other.updatedTimestamp) return false
        if (voiceConnectorId != other.voiceConnectorId) return false

        return true
    }

    /**
     * With the default empty block, copy returns a new instance that is equal to this one but is
     * not the same object.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ProxySession = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var createdTimestamp: Instant? = null

        public var endedTimestamp: Instant? = null

        public var expiryMinutes: Int? = null

        public var geoMatchParams: GeoMatchParams? = null

        public var name: String? = null

        public var proxySessionId: String? = null

        public var status: ProxySessionStatus? = null

        public var updatedTimestamp: Instant? = null

        public var voiceConnectorId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ProxySession) : this() {
            this.createdTimestamp = x.createdTimestamp
            this.endedTimestamp = x.endedTimestamp
            this.expiryMinutes = x.expiryMinutes
            this.geoMatchParams = x.geoMatchParams
            this.name = x.name
            this.proxySessionId = x.proxySessionId
            this.status = x.status
            this.updatedTimestamp = x.updatedTimestamp
            this.voiceConnectorId = x.voiceConnectorId
        }

        @PublishedApi
        internal fun build(): ProxySession = ProxySession(this)

        internal fun correctErrors(): Builder = this
    }
}
