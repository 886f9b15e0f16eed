/*
 * Collects five optional settings into an immutable object that can only be made through its
 * Builder: two string lists, an Int limit, a string and a Boolean. The companion invoke starts
 * from an all-null builder, while copy starts from this instance's values; both apply a caller
 * lambda and then build. No field is checked or defaulted, so any of them can be null.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Termination private constructor(builder: Builder) {
    public val callingRegions: List<String>? = builder.callingRegions

    public val cidrAllowedList: List<String>? = builder.cidrAllowedList

    public val cpsLimit: Int? = builder.cpsLimit

    public val defaultPhoneNumber: String? = builder.defaultPhoneNumber

    public val disabled: Boolean? = builder.disabled

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Termination = Builder().apply(block).build()
    }

    /**
     * Every field prints as is except defaultPhoneNumber, which always shows the redaction text.
     * Null lists and numbers print as null.
     */
    override fun toString(): String = buildString {
        append("Termination(")
        append("callingRegions=$callingRegions,")
        append("cidrAllowedList=$cidrAllowedList,")
        append("cpsLimit=$cpsLimit,")
        append("defaultPhoneNumber=*** Sensitive Data Redacted ***,")
        append("disabled=$disabled")
        append(")")
    }

    /**
     * Fields fold in declaration order, each step multiplying by 31 before adding the next field's
     * hash, or 0 for null. For example, setting only cpsLimit = 5 gives 5, then 155, then 4805.
     */
    override fun hashCode(): Int {
        var result = callingRegions?.hashCode() ?: 0
        result = 31 * result + (cidrAllowedList?.hashCode() ?: 0)
        result = 31 * result + (cpsLimit?.hashCode() ?: 0)
        result = 31 * result + (defaultPhoneNumber?.hashCode() ?: 0)
        result = 31 * result + (disabled?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Termination

        if (callingRegions != other.callingRegions) return false
        if (cidrAllowedList != other.cidrAllowedList) return false
        if (cpsLimit != other.cpsLimit) return false
        if (defaultPhoneNumber != other.defaultPhoneNumber) return false
        if (disabled != other.disabled) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Termination = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var callingRegions: List<String>? = null

        public var cidrAllowedList: List<String>? = null

        public var cpsLimit: Int? = null

        public var defaultPhoneNumber: String? = null

        public var disabled: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Termination) : this() {
            this.callingRegions = x.callingRegions
            this.cidrAllowedList = x.cidrAllowedList
            this.cpsLimit = x.cpsLimit
            this.defaultPhoneNumber = x.defaultPhoneNumber
            this.disabled = x.disabled
        }

        @PublishedApi
        internal fun build(): Termination = Termination(this)

        // Returns the same builder with every field left unchanged.
        internal fun correctErrors(): Builder = this
    }
}
