/*
 * Holds seven optional address parts as strings, set through Builder via invoke or copy. toString
 * prints every field name with a fixed redaction marker in place of the value, while equals and
 * hashCode use the real values, so two addresses that print the same can still be unequal.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The private constructor means only Builder.build creates instances, each field read once from
 * the builder, so changing the builder after build does not alter the object.
 */
public class CandidateAddress private constructor(builder: Builder) {
    public val city: String? = builder.city

    public val country: String? = builder.country

    public val postalCode: String? = builder.postalCode

    public val postalCodePlus4: String? = builder.postalCodePlus4

    public val state: String? = builder.state

    public val streetInfo: String? = builder.streetInfo

    public val streetNumber: String? = builder.streetNumber

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CandidateAddress = Builder().apply(block).build()
    }

    /**
     * No field is read here, so the output is the same text for every CandidateAddress, including
     * one whose fields are all null.
     */
    override fun toString(): String = buildString {
        append("CandidateAddress(")
        append("city=*** Sensitive Data Redacted ***,")
        append("country=*** Sensitive Data Redacted ***,")
        append("postalCode=*** Sensitive Data Redacted ***,")
        append("postalCodePlus4=*** Sensitive Data Redacted ***,")
        append("state=*** Sensitive Data Redacted ***,")
        append("streetInfo=*** Sensitive Data Redacted ***,")
        append("streetNumber=*** Sensitive Data Redacted ***")
        append(")")
    }

    /**
     * Fields fold in the order city, country, postalCode, postalCodePlus4, state, streetInfo,
     * streetNumber as 31 * result plus each hash, or 0 for null; with only streetNumber set, the
     * result equals streetNumber's hash.
     */
    override fun hashCode(): Int {
        var result = city?.hashCode() ?: 0
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (postalCode?.hashCode() ?: 0)
        result = 31 * result + (postalCodePlus4?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (streetInfo?.hashCode() ?: 0)
        result = 31 * result + (streetNumber?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CandidateAddress

        if (city != other.city) return false
        if (country != other.country) return false
        if (postalCode != other.postalCode) return false
        if (postalCodePlus4 != other.postalCodePlus4) return false
        if (state != other.state) return false
        if (streetInfo != other.streetInfo) return false
        if (streetNumber != other.streetNumber) return false

        return true
    }

    /**
     * copy starts a Builder holding all seven current values, so copy { state = null } changes
     * only state.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CandidateAddress = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var city: String? = null

        public var country: String? = null

        public var postalCode: String? = null

        public var postalCodePlus4: String? = null

        public var state: String? = null

        public var streetInfo: String? = null

        public var streetNumber: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CandidateAddress) : this() {
            this.city = x.city
            this.country = x.country
            this.postalCode = x.postalCode
            this.postalCodePlus4 = x.postalCodePlus4
            this.state = x.state
            this.streetInfo = x.streetInfo
            this.streetNumber = x.streetNumber
        }

        @PublishedApi
        internal fun build(): CandidateAddress = CandidateAddress(this)

        // No field is filled or checked; the builder is returned as is.
        internal fun correctErrors(): Builder = this
    }
}
