/*
 * Holds a list of phone number strings (e164PhoneNumbers), a name and a PhoneNumberProductType,
 * all optional and built through Builder. toString hides the numbers and the name but prints
 * productType; equals and hashCode use all three real values.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreatePhoneNumberOrderRequest private constructor(builder: Builder) {
    public val e164PhoneNumbers: List<String>? = builder.e164PhoneNumbers

    public val name: String? = builder.name

    public val productType: PhoneNumberProductType? = builder.productType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreatePhoneNumberOrderRequest = Builder().apply(block).build()
    }

    /**
     * The output is fixed text except for productType, so orders that differ only in numbers or
     * name print identically.
     */
    override fun toString(): String = buildString {
        append("CreatePhoneNumberOrderRequest(")
        append("e164PhoneNumbers=*** Sensitive Data Redacted ***,")
        append("name=*** Sensitive Data Redacted ***,")
        append("productType=$productType")
        append(")")
    }

    /**
     * With only productType set, the result is that value's hash, since the two null fields leave
     * 0 before the final 31 * 0 + hash.
     */
    override fun hashCode(): Int {
        var result = e164PhoneNumbers?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (productType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreatePhoneNumberOrderRequest

        if (e164PhoneNumbers != other.e164PhoneNumbers) return false
        if (name != other.name) return false
        if (productType != other.productType) return false

        return true
    }

    /**
     * copy seeds a Builder with all three current values, and the list is carried over by
     * reference.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreatePhoneNumberOrderRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var e164PhoneNumbers: List<String>? = null

        public var name: String? = null

        public var productType: PhoneNumberProductType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreatePhoneNumberOrderRequest) : this() {
            this.e164PhoneNumbers = x.e164PhoneNumbers
            this.name = x.name
            this.productType = x.productType
        }

        @PublishedApi
        internal fun build(): CreatePhoneNumberOrderRequest = CreatePhoneNumberOrderRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
