/*
 * Wraps a single optional key ARN setting for server-side encryption as an immutable value. It is
 * built through its Builder by invoke or copy, and equals, hashCode and toString all rest on that
 * one field.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServerSideEncryptionConfiguration private constructor(builder: Builder) {
    public val kmsKeyArn: String? = builder.kmsKeyArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ServerSideEncryptionConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ServerSideEncryptionConfiguration(")
        append("kmsKeyArn=$kmsKeyArn")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is kmsKeyArn's own string hash, or 0 when it is unset. No 31 multiplier is
        // applied because there is only one field.
        var result = kmsKeyArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ServerSideEncryptionConfiguration

        if (kmsKeyArn != other.kmsKeyArn) return false

        return true
    }

    /**
     * copy with the default empty block gives an equal but separate instance, and a block that
     * sets kmsKeyArn = null clears the key in the copy.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ServerSideEncryptionConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var kmsKeyArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ServerSideEncryptionConfiguration) : this() {
            this.kmsKeyArn = x.kmsKeyArn
        }

        @PublishedApi
        internal fun build(): ServerSideEncryptionConfiguration = ServerSideEncryptionConfiguration(this)

        internal fun correctErrors(): Builder = this
    }
}
