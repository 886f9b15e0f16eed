/*
 * Wraps one optional ProxySession value created through Builder; equals, hashCode and toString
 * defer to that nested value and treat null as a state of its own.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateProxySessionResponse private constructor(builder: Builder) {
    public val proxySession: ProxySession? = builder.proxySession

    /**
     * invoke runs the block on an empty Builder, so any field the block leaves unset stays null.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateProxySessionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateProxySessionResponse(")
        append("proxySession=$proxySession")
        append(")")
    }

    override fun hashCode(): Int {
        var result = proxySession?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An object of another class with an equal proxySession is still unequal, since the
        // runtime classes must match first.
        if (javaClass != other?.javaClass) return false

        other as CreateProxySessionResponse

        if (proxySession != other.proxySession) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CreateProxySessionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var proxySession: ProxySession? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateProxySessionResponse) : this() {
            // The nested session is carried into the copy's builder by reference.
            this.proxySession = x.proxySession
        }

        @PublishedApi
        internal fun build(): CreateProxySessionResponse = CreateProxySessionResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
