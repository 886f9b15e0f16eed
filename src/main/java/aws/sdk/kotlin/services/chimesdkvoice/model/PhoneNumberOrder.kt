/*
 * Describes one phone number order: its id, order type, product type, overall status, the list of
 * ordered numbers, and the created, updated and focDate timestamps, each optional. The status,
 * order type and product type fields hold the sealed-class values defined alongside, so unknown
 * server strings still fit as SdkUnknown. Objects are built through Builder via the companion
 * invoke. copy starts a builder from the current values, so only the fields its block assigns
 * change.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class PhoneNumberOrder private constructor(builder: Builder) {
    public val createdTimestamp: Instant? = builder.createdTimestamp

    public val focDate: Instant? = builder.focDate

    public val orderType: PhoneNumberOrderType? = builder.orderType

    /**
     * The list is held as given. equals and hashCode use the list's own equality, so two orders
     * match only if their elements are equal and in the same order.
     */
    public val orderedPhoneNumbers: List<OrderedPhoneNumber>? = builder.orderedPhoneNumbers

    public val phoneNumberOrderId: String? = builder.phoneNumberOrderId

    public val productType: PhoneNumberProductType? = builder.productType

    public val status: PhoneNumberOrderStatus? = builder.status

    public val updatedTimestamp: Instant? = builder.updatedTimestamp

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PhoneNumberOrder = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PhoneNumberOrder(")
        append("createdTimestamp=$createdTimestamp,")
        append("focDate=$focDate,")
        append("orderType=$orderType,")
        append("orderedPhoneNumbers=$orderedPhoneNumbers,")
        append("phoneNumberOrderId=$phoneNumberOrderId,")
        append("productType=$productType,")
        append("status=$status,")
        append("updatedTimestamp=$updatedTimestamp")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds eight fields with factor 31, counting null as 0. Each field sits at a different
        // power of 31, so swapping the values of createdTimestamp and updatedTimestamp generally
        // changes the hash.
        var result = createdTimestamp?.hashCode() ?: 0
        result = 31 * result + (focDate?.hashCode() ?: 0)
        result = 31 * result + (orderType?.hashCode() ?: 0)
        result = 31 * result + (orderedPhoneNumbers?.hashCode() ?: 0)
        result = 31 * result + (phoneNumberOrderId?.hashCode() ?: 0)
        result = 31 * result + (productType?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (updatedTimestamp?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PhoneNumberOrder

        if (createdTimestamp != other.createdTimestamp) return false
        if (focDate != other.focDate) return false
        if (orderType != other.orderType) return false
        if (orderedPhoneNumbers != other.orderedPhoneNumbers) return false
        if (phoneNumberOrderId != other.phoneNumberOrderId) return false
        if (productType != other.productType) return false
        if (status != other.status) return false
        if (updatedTimestamp != other.updatedTimestamp) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): PhoneNumberOrder = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var createdTimestamp: Instant? = null

        public var focDate: Instant? = null

        public var orderType: PhoneNumberOrderType? = null

        public var orderedPhoneNumbers: List<OrderedPhoneNumber>? = null

        public var phoneNumberOrderId: String? = null

        public var productType: PhoneNumberProductType? = null

        public var status: PhoneNumberOrderStatus? = null

        public var updatedTimestamp: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PhoneNumberOrder) : this() {
            this.createdTimestamp = x.createdTimestamp
            this.focDate = x.focDate
            this.orderType = x.orderType
            // Assigns the same list reference, so a copied order and its source share that list
            // object unless the block replaces it.
            this.orderedPhoneNumbers = x.orderedPhoneNumbers
            this.phoneNumberOrderId = x.phoneNumberOrderId
            this.productType = x.productType
            this.status = x.status
            this.updatedTimestamp = x.updatedTimestamp
        }

        @PublishedApi
        internal fun build(): PhoneNumberOrder = PhoneNumberOrder(this)

        internal fun correctErrors(): Builder = this
    }
}
