/*
 * Carries the optional fields for updating a phone number as an immutable value produced by the
 * nested Builder. Callers fill a Builder in a DSL block through invoke, or through copy, which
 * first loads every field from an existing request. build snapshots the four builder fields into
 * read-only properties, and equals and hashCode use those same four fields in the same order.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

class UpdatePhoneNumberRequest private constructor(builder: Builder) {
    val callingName: kotlin.String? = builder.callingName
    val name: kotlin.String? = builder.name
    val phoneNumberId: kotlin.String? = builder.phoneNumberId
    val productType: PhoneNumberProductType? = builder.productType

    companion object {
        operator fun invoke(block: Builder.() -> Unit): UpdatePhoneNumberRequest = Builder().apply(block).build()
    }

    /**
     * Only productType is printed as is; the three string fields are masked whatever their value.
     */
    override fun toString(): kotlin.String = buildString {
        append("UpdatePhoneNumberRequest(")
        append("callingName=*** Sensitive Data Redacted ***,")
        append("name=*** Sensitive Data Redacted ***,")
        append("phoneNumberId=*** Sensitive Data Redacted ***,")
        append("productType=$productType")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each field folds in as 31 times the running total plus its own hash, with null counting
        // as 0. If only productType is set, the three zeros leave the result equal to
        // productType's own hash.
        var result = callingName.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (phoneNumberId?.hashCode() ?: 0)
        result = 31 * result + (productType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdatePhoneNumberRequest

        if (callingName != other.callingName) return false
        if (name != other.name) return false
        if (phoneNumberId != other.phoneNumberId) return false
        if (productType != other.productType) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): UpdatePhoneNumberRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var callingName: kotlin.String? = null

        var name: kotlin.String? = null

        var phoneNumberId: kotlin.String? = null

        var productType: PhoneNumberProductType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdatePhoneNumberRequest) : this() {
            this.callingName = x.callingName
            this.name = x.name
            this.phoneNumberId = x.phoneNumberId
            this.productType = x.productType
        }

        @PublishedApi
        internal fun build(): UpdatePhoneNumberRequest = UpdatePhoneNumberRequest(this)

        // Returns the same builder without altering any field.
        internal fun correctErrors(): Builder = this
    }
}
