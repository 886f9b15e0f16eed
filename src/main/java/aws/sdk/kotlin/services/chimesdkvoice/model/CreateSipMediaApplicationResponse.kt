/*
 * Carries an optional SipMediaApplication produced through Builder, with equality, hashing and
 * printing passed to that nested value.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateSipMediaApplicationResponse private constructor(builder: Builder) {
    public val sipMediaApplication: SipMediaApplication? = builder.sipMediaApplication

    public companion object {
        /**
         * The companion's invoke lets callers write CreateSipMediaApplicationResponse {
         * sipMediaApplication = ... }, running the block on a fresh Builder before build.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): CreateSipMediaApplicationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateSipMediaApplicationResponse(")
        append("sipMediaApplication=$sipMediaApplication")
        append(")")
    }

    override fun hashCode(): Int {
        var result = sipMediaApplication?.hashCode() ?: 0
        // Null gives 0; otherwise the result is exactly the nested value's hash.
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateSipMediaApplicationResponse

        if (sipMediaApplication != other.sipMediaApplication) return false

        return true
    }

    /**
     * copy starts from this instance's value, so calling it with no block gives an equal but
     * separate object.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateSipMediaApplicationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var sipMediaApplication: SipMediaApplication? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateSipMediaApplicationResponse) : this() {
            this.sipMediaApplication = x.sipMediaApplication
        }

        @PublishedApi
        internal fun build(): CreateSipMediaApplicationResponse = CreateSipMediaApplicationResponse(this)

        // Makes no corrections; the builder is returned unchanged.
        internal fun correctErrors(): Builder = this
    }
}
