/*
 * Represents a conflict error with an optional ErrorCode and a message forwarded to the base
 * exception. Building goes through Builder only; copy starts from this instance's fields and
 * applies the block, so copy { code = null } keeps the message and clears the code.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ConflictException private constructor(builder: Builder) : ChimeSdkVoiceException(builder.message) {
    public val code: ErrorCode? = builder.code

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ConflictException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ConflictException(")
        append("code=$code,")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = code?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the same runtime class, so an AccessDeniedException with equal code and message
        // never equals this one.
        if (javaClass != other?.javaClass) return false

        other as ConflictException

        if (code != other.code) return false
        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ConflictException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var code: ErrorCode? = null

        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConflictException) : this() {
            this.code = x.code
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ConflictException = ConflictException(this)

        // Returns the builder untouched; nothing is filled in or checked before build.
        internal fun correctErrors(): Builder = this
    }
}
