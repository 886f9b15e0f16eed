/*
 * Wraps one optional PhoneNumberOrder built through Builder; equality, hashing and printing all
 * defer to that nested value, and a null order prints as "phoneNumberOrder=null".
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreatePhoneNumberOrderResponse private constructor(builder: Builder) {
    /**
     * Nothing makes this non-null, so callers must handle an absent order.
     */
    public val phoneNumberOrder: PhoneNumberOrder? = builder.phoneNumberOrder

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreatePhoneNumberOrderResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreatePhoneNumberOrderResponse(")
        append("phoneNumberOrder=$phoneNumberOrder")
        append(")")
    }

    override fun hashCode(): Int {
        // Null gives 0; otherwise the result is exactly the nested order's hash, with no factor of
        // 31 since there is only one field.
        var result = phoneNumberOrder?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreatePhoneNumberOrderResponse

        if (phoneNumberOrder != other.phoneNumberOrder) return false

        return true
    }

    /**
     * copy keeps the same nested order object unless the block assigns another.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreatePhoneNumberOrderResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var phoneNumberOrder: PhoneNumberOrder? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreatePhoneNumberOrderResponse) : this() {
            this.phoneNumberOrder = x.phoneNumberOrder
        }

        @PublishedApi
        internal fun build(): CreatePhoneNumberOrderResponse = CreatePhoneNumberOrderResponse(this)

        // Returns this with no changes.
        internal fun correctErrors(): Builder = this
    }
}
