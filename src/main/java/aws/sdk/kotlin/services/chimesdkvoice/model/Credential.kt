/*
 * Holds an optional password and username built through Builder. toString prints both with a fixed
 * redaction marker in place of their values, whereas equals and hashCode compare and hash the
 * actual strings.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Credential private constructor(builder: Builder) {
    public val password: String? = builder.password

    public val username: String? = builder.username

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Credential = Builder().apply(block).build()
    }

    /**
     * Every Credential prints the same text, so printed output cannot tell two credentials apart.
     */
    override fun toString(): String = buildString {
        append("Credential(")
        append("password=*** Sensitive Data Redacted ***,")
        append("username=*** Sensitive Data Redacted ***")
        append(")")
    }

    /**
     * The password is hashed first, then the result becomes 31 * result plus the username hash,
     * each hash 0 when null.
     */
    override fun hashCode(): Int {
        var result = password?.hashCode() ?: 0
        result = 31 * result + (username?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Credential

        if (password != other.password) return false
        if (username != other.username) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Credential = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var password: String? = null

        public var username: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Credential) : this() {
            // Both values move across as they are, so copy { password = null } keeps the username.
            this.password = x.password
            this.username = x.username
        }

        @PublishedApi
        internal fun build(): Credential = Credential(this)

        internal fun correctErrors(): Builder = this
    }
}
