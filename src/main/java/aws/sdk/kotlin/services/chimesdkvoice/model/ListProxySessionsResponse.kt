/*
 * Carries one page of ProxySession results and an optional nextToken in an immutable object built
 * through a Builder. equals, hashCode and toString use both fields. Two pages are equal only when
 * their tokens match and their lists are equal element by element.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListProxySessionsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken

    /**
     * A null list and an empty list are different values: null hashes as 0 and an empty list as 1,
     * and they do not compare equal.
     */
    public val proxySessions: List<ProxySession>? = builder.proxySessions

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListProxySessionsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListProxySessionsResponse(")
        append("nextToken=$nextToken,")
        // Every ProxySession is printed through its own toString, so this output grows with the
        // page size.
        append("proxySessions=$proxySessions")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (proxySessions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListProxySessionsResponse

        if (nextToken != other.nextToken) return false
        if (proxySessions != other.proxySessions) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListProxySessionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null

        public var proxySessions: List<ProxySession>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListProxySessionsResponse) : this() {
            this.nextToken = x.nextToken
            // The list reference is shared with the source instance rather than duplicated.
            this.proxySessions = x.proxySessions
        }

        @PublishedApi
        internal fun build(): ListProxySessionsResponse = ListProxySessionsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
