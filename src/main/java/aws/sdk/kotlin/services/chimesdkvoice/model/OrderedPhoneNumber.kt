/*
 * Pairs an optional phone number string with an optional OrderedPhoneNumberStatus in an immutable
 * object built through a Builder. toString prints a fixed redaction text in place of the number,
 * while equals, hashCode and copy all work on the real value.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class OrderedPhoneNumber private constructor(builder: Builder) {
    public val e164PhoneNumber: String? = builder.e164PhoneNumber

    public val status: OrderedPhoneNumberStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): OrderedPhoneNumber = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OrderedPhoneNumber(")
        // The redaction text appears whether or not e164PhoneNumber is null, so printed output
        // never reveals the number or whether one is set.
        append("e164PhoneNumber=*** Sensitive Data Redacted ***,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        // The real number feeds the hash, so instances that print identically may still hash and
        // compare differently.
        var result = e164PhoneNumber?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OrderedPhoneNumber

        if (e164PhoneNumber != other.e164PhoneNumber) return false
        if (status != other.status) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): OrderedPhoneNumber = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // No format check is made here, so any string is stored as given.
        public var e164PhoneNumber: String? = null

        public var status: OrderedPhoneNumberStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OrderedPhoneNumber) : this() {
            this.e164PhoneNumber = x.e164PhoneNumber
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): OrderedPhoneNumber = OrderedPhoneNumber(this)

        internal fun correctErrors(): Builder = this
    }
}
