package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A phone number used to make or receive phone calls.
 */
public class PhoneNumber private constructor(builder: Builder) {
    /**
     * The list of phone number associations associated with the phone number.
     */
    public val associations: List<PhoneNumberAssociation>? = builder.associations

    /**
     * The outbound calling name of the phone number.
     */
    public val callingName: String? = builder.callingName

    /**
     * The outbound calling name status of the phone number.
     */
    public val callingNameStatus: CallingNameStatus? = builder.callingNameStatus

    /**
     * The phone number capabilities.
     */
    public val capabilities: PhoneNumberCapabilities? = builder.capabilities

    /**
     * The phone number country.
     */
    public val country: String? = builder.country

    /**
     * The phone number creation timestamp.
     */
    public val createdTimestamp: Instant? = builder.createdTimestamp

    /**
     * Date and time when the phone number was deleted.
     */
    public val deletionTimestamp: Instant? = builder.deletionTimestamp

    /**
     * The phone number, in E.164 format.
     */
    public val e164PhoneNumber: String? = builder.e164PhoneNumber

    /**
     * The name of the phone number.
     */
    public val name: String? = builder.name

    /**
     * The phone number order ID.
     */
    public val orderId: String? = builder.orderId

    /**
     * The phone number ID.
     */
    public val phoneNumberId: String? = builder.phoneNumberId

    /**
     * The product type of the phone number.
     */
    public val productType: PhoneNumberProductType? = builder.productType

    /**
     * The phone number status.
     */
    public val status: PhoneNumberStatus? = builder.status

    /**
     * The phone number type.
     */
    public val type: PhoneNumberType? = builder.type

    /**
     * The phone number's update timestamp.
     */
    public val updatedTimestamp: Instant? = builder.updatedTimestamp

    override fun toString(): String = buildString {
        append("PhoneNumber(")
        append("associations=$associations,")
        // A fixed placeholder replaces the value and is printed even when the field is null, so
        // the calling name never reaches logs. The same holds for e164PhoneNumber, name and
        // phoneNumberId below.
        append("callingName=*** Sensitive Data Redacted ***,")
        append("callingNameStatus=$callingNameStatus,")
        append("capabilities=$capabilities,")
        append("country=$country,")
        append("createdTimestamp=$createdTimestamp,")
        append("deletionTimestamp=$deletionTimestamp,")
        append("e164PhoneNumber=*** Sensitive Data Redacted ***,")
        append("name=*** Sensitive Data Redacted ***,")
        append("orderId=$orderId,")
        append("phoneNumberId=*** Sensitive Data Redacted ***,")
        append("productType=$productType,")
        append("status=$status,")
        append("type=$type,")
        // This is the last field, so there is no trailing comma before the closing parenthesis.
        append("updatedTimestamp=$updatedTimestamp")
        append(")")
    }

    /**
     * Uses the same fields that equals compares, so equal instances hash alike. A null field
     * counts as 0, so an instance with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = associations?.hashCode() ?: 0
        result = 31 * result + (callingName?.hashCode() ?: 0)
        result = 31 * result + (callingNameStatus?.hashCode() ?: 0)
        result = 31 * result + (capabilities?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (createdTimestamp?.hashCode() ?: 0)
        result = 31 * result + (deletionTimestamp?.hashCode() ?: 0)
        result = 31 * result + (e164PhoneNumber?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (orderId?.hashCode() ?: 0)
        result = 31 * result + (phoneNumberId?.hashCode() ?: 0)
        result = 31 * result + (productType?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (updatedTimestamp?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match. Also returns false when other is null, since
        // other?.javaClass is then null.
        if (javaClass != other?.javaClass) return false

        other as PhoneNumber

        // Lists compare element by element in order, so the same associations in a different order
        // make two instances unequal.
        if (associations != other.associations) return false
        if (callingName != other.callingName) return false
        if (callingNameStatus != other.callingNameStatus) return false
        if (capabilities != other.capabilities) return false
        if (country != other.country) return false
        if (createdTimestamp != other.createdTimestamp) return false
        if (deletionTimestamp != other.deletionTimestamp) return false
        if (e164PhoneNumber != other.e164PhoneNumber) return false
        if (name != other.name) return false
        if (orderId != other.orderId) return false
        if (phoneNumberId != other.phoneNumberId) return false
        if (productType != other.productType) return false
        if (status != other.status) return false
        if (type != other.type) return false
        if (updatedTimestamp != other.updatedTimestamp) return false

        return true
    }

    /**
     * Creates a copy of this [PhoneNumber] instance with the [block] applied.
     * @return a new [PhoneNumber] instance with the [block] applied to the DSL builder.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): PhoneNumber {
        // Builder(this) takes each field by reference, so the copy shares the associations list
        // and nested objects with this instance.
        val builder = Builder(this)
        // The block runs on a builder already holding this instance's fields, so anything it does
        // not set is kept.
        block(builder)
        // Always returns a new instance, even when the block changes nothing.
        return builder.build()
    }

    /**
     * invoke lets callers write PhoneNumber { ... } to build from an empty builder.
     */
    public companion object {
        /**
         * Creates a new [PhoneNumber] instance with the [block] applied.
         * @return a new [PhoneNumber] instance with the [block] applied to the DSL builder.
         */
        public operator fun invoke(block: Builder.() -> Unit): PhoneNumber = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The list of phone number associations associated with the phone number.
         */
        public var associations: List<PhoneNumberAssociation>? = null

        /**
         * The outbound calling name of the phone number.
         */
        public var callingName: String? = null

        /**
         * The outbound calling name status of the phone number.
         */
        public var callingNameStatus: CallingNameStatus? = null

        /**
         * The phone number capabilities.
         */
        public var capabilities: PhoneNumberCapabilities? = null

        /**
         * The phone number country.
         */
        public var country: String? = null

        /**
         * The phone number creation timestamp.
         */
        public var createdTimestamp: Instant? = null

        /**
         * Date and time when the phone number was deleted.
         */
        public var deletionTimestamp: Instant? = null

        /**
         * The phone number, in E.164 format.
         */
        public var e164PhoneNumber: String? = null

        /**
         * The name of the phone number.
         */
        public var name: String? = null

        /**
         * The phone number order ID.
         */
        public var orderId: String? = null

        /**
         * The phone number ID.
         */
        public var phoneNumberId: String? = null

        /**
         * The product type of the phone number.
         */
        public var productType: PhoneNumberProductType? = null

        /**
         * The phone number status.
         */
        public var status: PhoneNumberStatus? = null

        /**
         * The phone number type.
         */
        public var type: PhoneNumberType? = null

        /**
         * The phone number's update timestamp.
         */
        public var updatedTimestamp: Instant? = null

        /**
         * PublishedApi makes these internal members callable from the public inline copy, whose
         * body is expanded in callers' code.
         */
        @PublishedApi
        internal constructor()
        /**
         * Every field must be carried over here, or copy would silently drop it.
         */
        @PublishedApi
        internal constructor(x: PhoneNumber) : this() {
            this.associations = x.associations
            this.callingName = x.callingName
            this.callingNameStatus = x.callingNameStatus
            this.capabilities = x.capabilities
            this.country = x.country
            this.createdTimestamp = x.createdTimestamp
            this.deletionTimestamp = x.deletionTimestamp
            this.e164PhoneNumber = x.e164PhoneNumber
            this.name = x.name
            this.orderId = x.orderId
            this.phoneNumberId = x.phoneNumberId
            this.productType = x.productType
            this.status = x.status
            this.type = x.type
            this.updatedTimestamp = x.updatedTimestamp
        }

        /**
         * No validation is done, so any field may still be null in the result.
         */
        @PublishedApi
        internal fun build(): PhoneNumber = PhoneNumber(this)

        /**
         * The phone number capabilities.
         */
        public fun capabilities(block: PhoneNumberCapabilities.Builder.() -> Unit) {
            // Replaces any earlier capabilities with a new value built only from the block.
            // Nothing is merged with the previous value.
            capabilities = PhoneNumberCapabilities(block)
        }

        /**
         * Leaves every field as set, nulls included.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
