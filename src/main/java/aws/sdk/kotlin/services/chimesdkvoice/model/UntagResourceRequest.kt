/*
 * Holds the inputs for removing tags from a resource as an immutable value produced by the nested
 * Builder. The companion invoke and copy both fill a Builder inside a DSL block and then call
 * build, which reads the builder's fields once into read-only properties. copy first seeds the
 * builder from the existing instance, so only the fields assigned in the block differ.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

class UntagResourceRequest private constructor(builder: Builder) {
    val resourceArn: kotlin.String? = builder.resourceArn
    val tagKeys: List<kotlin.String>? = builder.tagKeys

    companion object {
        operator fun invoke(block: Builder.() -> Unit): UntagResourceRequest = Builder().apply(block).build()
    }

    /**
     * Both fields are masked whatever their value, so printing a request never shows the ARN or
     * the tag keys.
     */
    override fun toString(): kotlin.String = buildString {
        append("UntagResourceRequest(")
        append("resourceArn=*** Sensitive Data Redacted ***,")
        append("tagKeys=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The nullable hashCode extension gives 0 for a null ARN, so a request with both fields
        // null hashes to 0.
        var result = resourceArn.hashCode()
        result = 31 * result + (tagKeys?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UntagResourceRequest

        if (resourceArn != other.resourceArn) return false
        if (tagKeys != other.tagKeys) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): UntagResourceRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var resourceArn: kotlin.String? = null

        var tagKeys: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UntagResourceRequest) : this() {
            this.resourceArn = x.resourceArn
            // The builder keeps the same list reference as the source request rather than a new
            // list.
            this.tagKeys = x.tagKeys
        }

        @PublishedApi
        internal fun build(): UntagResourceRequest = UntagResourceRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
