/*
 * Holds six optional inputs for listing phone numbers: a filter name and value, a product type, a
 * status string, a result limit and a continuation token. They live in an immutable request built
 * through a Builder, and each property is read once from the builder in the private constructor.
 * copy can reissue the request with a few fields changed, for example copy { nextToken = t } keeps
 * every filter and replaces only the token.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListPhoneNumbersRequest private constructor(builder: Builder) {
    public val filterName: PhoneNumberAssociationName? = builder.filterName

    public val filterValue: String? = builder.filterValue

    /**
     * maxResults is not range-checked here, so null, zero or negative values pass through as
     * given.
     */
    public val maxResults: Int? = builder.maxResults

    public val nextToken: String? = builder.nextToken

    public val productType: PhoneNumberProductType? = builder.productType

    /**
     * Unlike filterName and productType, status is a plain String, so any text is accepted without
     * mapping to a known case.
     */
    public val status: String? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListPhoneNumbersRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListPhoneNumbersRequest(")
        append("filterName=$filterName,")
        append("filterValue=$filterValue,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("productType=$productType,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash folds fields in declaration order, multiplying by 31 and adding the next hash
        // (0 for null) at each step. Only status set gives status.hashCode(), while only
        // filterName set gives filterName.hashCode() * 31^5.
        var result = filterName?.hashCode() ?: 0
        result = 31 * result + (filterValue?.hashCode() ?: 0)
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (productType?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rejects null and other types before the cast below.
        if (javaClass != other?.javaClass) return false

        other as ListPhoneNumbersRequest

        if (filterName != other.filterName) return false
        if (filterValue != other.filterValue) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (productType != other.productType) return false
        if (status != other.status) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListPhoneNumbersRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var filterName: PhoneNumberAssociationName? = null

        public var filterValue: String? = null

        public var maxResults: Int? = null

        public var nextToken: String? = null

        public var productType: PhoneNumberProductType? = null

        public var status: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListPhoneNumbersRequest) : this() {
            this.filterName = x.filterName
            this.filterValue = x.filterValue
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.productType = x.productType
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): ListPhoneNumbersRequest = ListPhoneNumbersRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
