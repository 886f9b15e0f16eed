/*
 * Holds a calling country and two phone number strings, an emergency number and a test number, all
 * optional and set through Builder. toString prints callingCountry but replaces both numbers with
 * a fixed redaction marker; equals and hashCode use all three real values in declaration order.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor is private, so instances exist only after Builder.build reads each field once.
 */
public class DnisEmergencyCallingConfiguration private constructor(builder: Builder) {
    public val callingCountry: String? = builder.callingCountry

    public val emergencyPhoneNumber: String? = builder.emergencyPhoneNumber

    public val testPhoneNumber: String? = builder.testPhoneNumber

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DnisEmergencyCallingConfiguration = Builder().apply(block).build()
    }

    /**
     * Two configurations with the same country print identically even when their numbers differ.
     */
    override fun toString(): String = buildString {
        append("DnisEmergencyCallingConfiguration(")
        append("callingCountry=$callingCountry,")
        append("emergencyPhoneNumber=*** Sensitive Data Redacted ***,")
        append("testPhoneNumber=*** Sensitive Data Redacted ***")
        append(")")
    }

    /**
     * Fields fold as 31 * result plus each hash, or 0 for null, so with only callingCountry set
     * the result is its hash times 961, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = callingCountry?.hashCode() ?: 0
        result = 31 * result + (emergencyPhoneNumber?.hashCode() ?: 0)
        result = 31 * result + (testPhoneNumber?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DnisEmergencyCallingConfiguration

        if (callingCountry != other.callingCountry) return false
        if (emergencyPhoneNumber != other.emergencyPhoneNumber) return false
        if (testPhoneNumber != other.testPhoneNumber) return false

        return true
    }

    /**
     * copy keeps all three current values unless the block reassigns them.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DnisEmergencyCallingConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var callingCountry: String? = null

        public var emergencyPhoneNumber: String? = null

        public var testPhoneNumber: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DnisEmergencyCallingConfiguration) : this() {
            this.callingCountry = x.callingCountry
            this.emergencyPhoneNumber = x.emergencyPhoneNumber
            this.testPhoneNumber = x.testPhoneNumber
        }

        @PublishedApi
        internal fun build(): DnisEmergencyCallingConfiguration = DnisEmergencyCallingConfiguration(this)

        // Returns the builder without filling or checking any field.
        internal fun correctErrors(): Builder = this
    }
}
