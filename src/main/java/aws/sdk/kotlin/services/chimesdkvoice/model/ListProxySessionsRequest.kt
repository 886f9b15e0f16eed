/*
 * Holds four optional inputs for listing proxy sessions: a result limit, a continuation token, a
 * ProxySessionStatus filter and a voice connector id, in an immutable request built through a
 * Builder. Construction runs from the block to the Builder, then to build and the private
 * constructor, where each property copies its builder field once. Later changes to a builder do
 * not affect an object already built from it.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListProxySessionsRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults

    public val nextToken: String? = builder.nextToken

    public val status: ProxySessionStatus? = builder.status

    /**
     * voiceConnectorId is nullable at this level, and nothing in this class checks that it is set.
     */
    public val voiceConnectorId: String? = builder.voiceConnectorId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListProxySessionsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListProxySessionsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("status=$status,")
        append("voiceConnectorId=$voiceConnectorId")
        append(")")
    }

    override fun hashCode(): Int {
        // For example, only maxResults = 10 set gives 10 * 31^3 = 297910, while only
        // voiceConnectorId set gives that string's hash.
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (voiceConnectorId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListProxySessionsRequest

        // Fields are compared in declaration order, and the first mismatch returns false without
        // checking the rest.
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (status != other.status) return false
        if (voiceConnectorId != other.voiceConnectorId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListProxySessionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null

        public var nextToken: String? = null

        public var status: ProxySessionStatus? = null

        public var voiceConnectorId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListProxySessionsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.status = x.status
            this.voiceConnectorId = x.voiceConnectorId
        }

        @PublishedApi
        internal fun build(): ListProxySessionsRequest = ListProxySessionsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
