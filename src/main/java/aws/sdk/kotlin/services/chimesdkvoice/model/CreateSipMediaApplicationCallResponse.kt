/*
 * Wraps the call result, a single optional `SipMediaApplicationCall`, in an immutable value built
 * through a Builder. `invoke` and `copy` both fill a Builder and call `build`. Equality and
 * hashing rest on that one field. Unlike the request, `toString` prints the nested call without
 * redaction.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateSipMediaApplicationCallResponse private constructor(builder: Builder) {
    public val sipMediaApplicationCall: SipMediaApplicationCall? = builder.sipMediaApplicationCall

    override fun toString(): kotlin.String = buildString {
        append("CreateSipMediaApplicationCallResponse(")
        // Uses the nested object's own `toString`, so it prints "null" when no call is set.
        append("sipMediaApplicationCall=$sipMediaApplicationCall")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Only one field, so the hash is the nested call's hash, or 0 when it is absent.
        var result = sipMediaApplicationCall?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateSipMediaApplicationCallResponse

        if (sipMediaApplicationCall != other.sipMediaApplicationCall) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CreateSipMediaApplicationCallResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateSipMediaApplicationCallResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var sipMediaApplicationCall: SipMediaApplicationCall? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateSipMediaApplicationCallResponse) : this() {
            this.sipMediaApplicationCall = x.sipMediaApplicationCall
        }

        @PublishedApi
        internal fun build(): CreateSipMediaApplicationCallResponse = CreateSipMediaApplicationCallResponse(this)

        /**
         * Builds a new nested value from `block` and replaces any call set before, rather than
         * editing the existing one.
         */
        public fun sipMediaApplicationCall(block: SipMediaApplicationCall.Builder.() -> kotlin.Unit) {
            this.sipMediaApplicationCall = SipMediaApplicationCall.invoke(block)
        }

        /**
         * Makes no changes and returns the same builder.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
