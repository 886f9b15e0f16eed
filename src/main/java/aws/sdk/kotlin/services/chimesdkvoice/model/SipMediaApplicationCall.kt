/*
 * Wraps the transaction id of a SIP media application call as an immutable value. It is made
 * through invoke or copy on its Builder, and it is compared, hashed and printed by that one field.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SipMediaApplicationCall private constructor(builder: Builder) {
    public val transactionId: String? = builder.transactionId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SipMediaApplicationCall = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SipMediaApplicationCall(")
        append("transactionId=$transactionId")
        append(")")
    }

    override fun hashCode(): Int {
        // Equal ids give equal hashes because the hash is the id string's own hash, and an unset
        // id hashes to 0.
        var result = transactionId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SipMediaApplicationCall

        if (transactionId != other.transactionId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): SipMediaApplicationCall = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Starts null, and build() does not require it, so a call with no transaction id can still
        // be built.
        public var transactionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SipMediaApplicationCall) : this() {
            this.transactionId = x.transactionId
        }

        @PublishedApi
        internal fun build(): SipMediaApplicationCall = SipMediaApplicationCall(this)

        internal fun correctErrors(): Builder = this
    }
}
