/*
 * Holds six optional flags in an immutable object: call, MMS and SMS support, each for inbound and
 * outbound. Instances come only from the nested Builder. The companion invoke runs a configuration
 * block on a fresh builder and builds it. copy seeds a builder from an existing instance, so its
 * block changes only the fields it sets. equals, hashCode and toString all cover the same six
 * fields in the same order.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PhoneNumberCapabilities private constructor(builder: Builder) {
    /**
     * Null means the flag was never set, and equals and hashCode treat null as distinct from
     * false.
     */
    public val inboundCall: Boolean? = builder.inboundCall

    public val inboundMms: Boolean? = builder.inboundMms

    public val inboundSms: Boolean? = builder.inboundSms

    public val outboundCall: Boolean? = builder.outboundCall

    public val outboundMms: Boolean? = builder.outboundMms

    public val outboundSms: Boolean? = builder.outboundSms

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PhoneNumberCapabilities = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PhoneNumberCapabilities(")
        append("inboundCall=$inboundCall,")
        append("inboundMms=$inboundMms,")
        append("inboundSms=$inboundSms,")
        append("outboundCall=$outboundCall,")
        append("outboundMms=$outboundMms,")
        append("outboundSms=$outboundSms")
        append(")")
    }

    override fun hashCode(): Int {
        // Builds the hash by folding each field as result = 31 * result + field hash, with null
        // counting as 0. For example, with only outboundSms = true, the first five steps leave
        // result at 0 and the last gives 31 * 0 + 1231 = 1231. Int overflow in larger cases simply
        // wraps around.
        var result = inboundCall?.hashCode() ?: 0
        result = 31 * result + (inboundMms?.hashCode() ?: 0)
        result = 31 * result + (inboundSms?.hashCode() ?: 0)
        result = 31 * result + (outboundCall?.hashCode() ?: 0)
        result = 31 * result + (outboundMms?.hashCode() ?: 0)
        result = 31 * result + (outboundSms?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes, so null or any object not of this class returns false before
        // the cast below can fail.
        if (javaClass != other?.javaClass) return false

        other as PhoneNumberCapabilities

        if (inboundCall != other.inboundCall) return false
        if (inboundMms != other.inboundMms) return false
        if (inboundSms != other.inboundSms) return false
        if (outboundCall != other.outboundCall) return false
        if (outboundMms != other.outboundMms) return false
        if (outboundSms != other.outboundSms) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): PhoneNumberCapabilities = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var inboundCall: Boolean? = null

        public var inboundMms: Boolean? = null

        public var inboundSms: Boolean? = null

        public var outboundCall: Boolean? = null

        public var outboundMms: Boolean? = null

        public var outboundSms: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PhoneNumberCapabilities) : this() {
            this.inboundCall = x.inboundCall
            this.inboundMms = x.inboundMms
            this.inboundSms = x.inboundSms
            this.outboundCall = x.outboundCall
            this.outboundMms = x.outboundMms
            this.outboundSms = x.outboundSms
        }

        @PublishedApi
        internal fun build(): PhoneNumberCapabilities = PhoneNumberCapabilities(this)

        // Returns this same builder without filling or checking any field.
        internal fun correctErrors(): Builder = this
    }
}
