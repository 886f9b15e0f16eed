/*
 * Holds three optional values, a Boolean caller flag, a transaction id and a voice connector id,
 * built through Builder. equals and hashCode use all three in declaration order, and toString
 * prints them unredacted.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CallDetails private constructor(builder: Builder) {
    public val caller: Boolean? = builder.caller

    public val transactionId: String? = builder.transactionId

    public val voiceConnectorId: String? = builder.voiceConnectorId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CallDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CallDetails(")
        append("caller=$caller,")
        append("transactionId=$transactionId,")
        append("voiceConnectorId=$voiceConnectorId")
        append(")")
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, 0 for null: with caller = true
     * and both strings null, the result goes 1231, then 38161, then 1182991.
     */
    override fun hashCode(): Int {
        var result = caller?.hashCode() ?: 0
        result = 31 * result + (transactionId?.hashCode() ?: 0)
        result = 31 * result + (voiceConnectorId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another CallDetails can be equal; a null other fails here because other?.javaClass
        // is null.
        if (javaClass != other?.javaClass) return false

        other as CallDetails

        if (caller != other.caller) return false
        if (transactionId != other.transactionId) return false
        if (voiceConnectorId != other.voiceConnectorId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CallDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var caller: Boolean? = null

        public var transactionId: String? = null

        public var voiceConnectorId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CallDetails) : this() {
            // All three fields are read from x, so copy changes only what its block assigns.
            this.caller = x.caller
            this.transactionId = x.transactionId
            this.voiceConnectorId = x.voiceConnectorId
        }

        @PublishedApi
        internal fun build(): CallDetails = CallDetails(this)

        internal fun correctErrors(): Builder = this
    }
}
