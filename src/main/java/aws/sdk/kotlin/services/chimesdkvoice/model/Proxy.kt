/*
 * Holds proxy settings, each optional: a default session expiry in minutes, a disabled flag, a
 * fallback phone number and a list of country strings. Instances are built only through Builder,
 * via the companion invoke or copy. equals and hashCode cover all four fields.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Proxy private constructor(builder: Builder) {
    /**
     * No range is checked here, so any Int, including zero or a negative number, is stored as
     * given.
     */
    public val defaultSessionExpiryMinutes: Int? = builder.defaultSessionExpiryMinutes

    public val disabled: Boolean? = builder.disabled

    public val fallBackPhoneNumber: String? = builder.fallBackPhoneNumber

    /**
     * Country entries are plain strings, and this class applies no format check to them.
     */
    public val phoneNumberCountries: List<String>? = builder.phoneNumberCountries

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Proxy = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Proxy(")
        append("defaultSessionExpiryMinutes=$defaultSessionExpiryMinutes,")
        append("disabled=$disabled,")
        // toString never prints the fallback number. It writes a fixed redaction marker whatever
        // the value, even null, while equals and hashCode still use the real number.
        append("fallBackPhoneNumber=*** Sensitive Data Redacted ***,")
        append("phoneNumberCountries=$phoneNumberCountries")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: with defaultSessionExpiryMinutes = 5 and the other fields null, the steps give
        // 5, 155, 4805 and 148955.
        var result = defaultSessionExpiryMinutes?.hashCode() ?: 0
        result = 31 * result + (disabled?.hashCode() ?: 0)
        result = 31 * result + (fallBackPhoneNumber?.hashCode() ?: 0)
        result = 31 * result + (phoneNumberCountries?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Proxy

        if (defaultSessionExpiryMinutes != other.defaultSessionExpiryMinutes) return false
        if (disabled != other.disabled) return false
        if (fallBackPhoneNumber != other.fallBackPhoneNumber) return false
        if (phoneNumberCountries != other.phoneNumberCountries) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Proxy = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var defaultSessionExpiryMinutes: Int? = null

        public var disabled: Boolean? = null

        public var fallBackPhoneNumber: String? = null

        public var phoneNumberCountries: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Proxy) : this() {
            this.defaultSessionExpiryMinutes = x.defaultSessionExpiryMinutes
            this.disabled = x.disabled
            this.fallBackPhoneNumber = x.fallBackPhoneNumber
            this.phoneNumberCountries = x.phoneNumberCountries
        }

        @PublishedApi
        internal fun build(): Proxy = Proxy(this)

        internal fun correctErrors(): Builder = this
    }
}
