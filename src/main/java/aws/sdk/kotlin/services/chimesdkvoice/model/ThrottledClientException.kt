/*
 * Models a throttling error as a ChimeSdkVoiceException carrying an optional ErrorCode, with its
 * message passed to the superclass constructor at build time. It is assembled like the model
 * classes, through a Builder filled by the companion invoke or by copy.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The class keeps no message field of its own. toString, hashCode and equals read message from the
 * inherited property.
 */
public class ThrottledClientException private constructor(builder: Builder) : ChimeSdkVoiceException(builder.message) {
    public val code: ErrorCode? = builder.code

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ThrottledClientException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ThrottledClientException(")
        append("code=$code,")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = code?.hashCode() ?: 0
        // Hashing and equals use only code and message, so two separately created instances with
        // the same values are equal. The stack trace plays no part.
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ThrottledClientException

        if (code != other.code) return false
        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ThrottledClientException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var code: ErrorCode? = null

        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ThrottledClientException) : this() {
            this.code = x.code
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ThrottledClientException = ThrottledClientException(this)

        internal fun correctErrors(): Builder = this
    }
}
