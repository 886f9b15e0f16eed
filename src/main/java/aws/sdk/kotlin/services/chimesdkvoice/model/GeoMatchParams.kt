/*
 * Pairs an optional areaCode string with an optional country string in an immutable value object
 * created through a Builder. invoke and copy both run a block against the builder and then build
 * it. Neither field is validated or normalized, so values pass through exactly as set.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GeoMatchParams private constructor(builder: Builder) {
    public val areaCode: String? = builder.areaCode

    public val country: String? = builder.country

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GeoMatchParams = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GeoMatchParams(")
        append("areaCode=$areaCode,")
        append("country=$country")
        append(")")
    }

    override fun hashCode(): Int {
        var result = areaCode?.hashCode() ?: 0
        // If areaCode is null and country is set, the result is 31 * 0 + country.hashCode(), which
        // is just the country hash.
        result = 31 * result + (country?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GeoMatchParams

        if (areaCode != other.areaCode) return false
        if (country != other.country) return false

        return true
    }

    /**
     * For example, copy { country = x } keeps areaCode and replaces only country.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GeoMatchParams = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var areaCode: String? = null

        public var country: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GeoMatchParams) : this() {
            this.areaCode = x.areaCode
            this.country = x.country
        }

        @PublishedApi
        internal fun build(): GeoMatchParams = GeoMatchParams(this)

        internal fun correctErrors(): Builder = this
    }
}
