/*
 * Describes one phone number update as an immutable set of four optional values: a calling name, a
 * name, a phone number ID and a PhoneNumberProductType. Instances come only from a Builder through
 * the companion invoke or copy, and nothing checks that the ID is present before build.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdatePhoneNumberRequestItem private constructor(builder: Builder) {
    public val callingName: String? = builder.callingName

    public val name: String? = builder.name

    public val phoneNumberId: String? = builder.phoneNumberId

    public val productType: PhoneNumberProductType? = builder.productType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdatePhoneNumberRequestItem = Builder().apply(block).build()
    }

    /**
     * The three string fields always print as the redaction text and only productType is shown, so
     * log output cannot tell items for different numbers apart.
     */
    override fun toString(): String = buildString {
        append("UpdatePhoneNumberRequestItem(")
        append("callingName=*** Sensitive Data Redacted ***,")
        append("name=*** Sensitive Data Redacted ***,")
        append("phoneNumberId=*** Sensitive Data Redacted ***,")
        append("productType=$productType")
        append(")")
    }

    /**
     * Example: setting only phoneNumberId = "x" (hash 120) gives 0, then 0, then 120, then 31 *
     * 120 = 3720.
     */
    override fun hashCode(): Int {
        var result = callingName?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (phoneNumberId?.hashCode() ?: 0)
        result = 31 * result + (productType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdatePhoneNumberRequestItem

        if (callingName != other.callingName) return false
        if (name != other.name) return false
        if (phoneNumberId != other.phoneNumberId) return false
        if (productType != other.productType) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdatePhoneNumberRequestItem = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var callingName: String? = null

        public var name: String? = null

        public var phoneNumberId: String? = null

        public var productType: PhoneNumberProductType? = null

        // @PublishedApi makes this internal constructor callable from the public inline invoke,
        // which runs in the caller's code.
        @PublishedApi
        internal constructor()

        // Copies each of the four fields, so copy starts from the current item.
        @PublishedApi
        internal constructor(x: UpdatePhoneNumberRequestItem) : this() {
            this.callingName = x.callingName
            this.name = x.name
            this.phoneNumberId = x.phoneNumberId
            this.productType = x.productType
        }

        @PublishedApi
        internal fun build(): UpdatePhoneNumberRequestItem = UpdatePhoneNumberRequestItem(this)

        internal fun correctErrors(): Builder = this
    }
}
