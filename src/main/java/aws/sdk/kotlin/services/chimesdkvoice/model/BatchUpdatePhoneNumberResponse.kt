/*
 * Carries an optional list of PhoneNumberError values; instances are built through Builder,
 * compared and hashed by that list, and printed with each element's own toString.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchUpdatePhoneNumberResponse private constructor(builder: Builder) {
    /**
     * Null means the list was never set, which equals and hashCode treat differently from an empty
     * list.
     */
    public val phoneNumberErrors: List<PhoneNumberError>? = builder.phoneNumberErrors

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): BatchUpdatePhoneNumberResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchUpdatePhoneNumberResponse(")
        append("phoneNumberErrors=$phoneNumberErrors")
        append(")")
    }

    override fun hashCode(): Int {
        var result = phoneNumberErrors?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BatchUpdatePhoneNumberResponse

        if (phoneNumberErrors != other.phoneNumberErrors) return false

        return true
    }

    /**
     * copy with the default empty block returns a new, equal instance over the same list; a block
     * may reassign phoneNumberErrors before build.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): BatchUpdatePhoneNumberResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var phoneNumberErrors: List<PhoneNumberError>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchUpdatePhoneNumberResponse) : this() {
            this.phoneNumberErrors = x.phoneNumberErrors
        }

        @PublishedApi
        internal fun build(): BatchUpdatePhoneNumberResponse = BatchUpdatePhoneNumberResponse(this)

        // Returns this unchanged; no field is filled or checked.
        internal fun correctErrors(): Builder = this
    }
}
