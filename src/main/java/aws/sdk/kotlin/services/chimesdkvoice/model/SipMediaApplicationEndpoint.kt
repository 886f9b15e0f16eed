/*
 * Wraps the function ARN that serves as a SIP media application endpoint, as an immutable value
 * built by invoke or copy on the Builder. Equality, hash and string form rest on lambdaArn alone,
 * and the value is taken as given, with no format check.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SipMediaApplicationEndpoint private constructor(builder: Builder) {
    public val lambdaArn: String? = builder.lambdaArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SipMediaApplicationEndpoint = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SipMediaApplicationEndpoint(")
        append("lambdaArn=$lambdaArn")
        append(")")
    }

    override fun hashCode(): Int {
        // An unset lambdaArn hashes to 0, and two separate endpoints whose ARN strings match
        // compare equal.
        var result = lambdaArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SipMediaApplicationEndpoint

        if (lambdaArn != other.lambdaArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): SipMediaApplicationEndpoint = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var lambdaArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SipMediaApplicationEndpoint) : this() {
            // Only this one field is copied, so copy { } yields an instance equal to the source.
            this.lambdaArn = x.lambdaArn
        }

        @PublishedApi
        internal fun build(): SipMediaApplicationEndpoint = SipMediaApplicationEndpoint(this)

        internal fun correctErrors(): Builder = this
    }
}
