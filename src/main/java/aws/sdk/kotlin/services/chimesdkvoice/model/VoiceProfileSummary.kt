/*
 * Summarises a voice profile with three Instant timestamps, one of them an expiration time, plus
 * an ARN, the ID of its domain and its own ID. Objects are immutable and come from a Builder that
 * the companion invoke or copy fills through a lambda before build. Equality, hashing and toString
 * all cover the same six fields in the same order.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class VoiceProfileSummary private constructor(builder: Builder) {
    public val createdTimestamp: Instant? = builder.createdTimestamp

    /**
     * Held as given; nothing here compares it with the other timestamps or checks that it lies
     * after createdTimestamp.
     */
    public val expirationTimestamp: Instant? = builder.expirationTimestamp

    public val updatedTimestamp: Instant? = builder.updatedTimestamp

    public val voiceProfileArn: String? = builder.voiceProfileArn

    public val voiceProfileDomainId: String? = builder.voiceProfileDomainId

    public val voiceProfileId: String? = builder.voiceProfileId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): VoiceProfileSummary = Builder().apply(block).build()
    }

    /**
     * No field is redacted; every value, null included, is written out.
     */
    override fun toString(): String = buildString {
        append("VoiceProfileSummary(")
        append("createdTimestamp=$createdTimestamp,")
        append("expirationTimestamp=$expirationTimestamp,")
        append("updatedTimestamp=$updatedTimestamp,")
        append("voiceProfileArn=$voiceProfileArn,")
        append("voiceProfileDomainId=$voiceProfileDomainId,")
        append("voiceProfileId=$voiceProfileId")
        append(")")
    }

    /**
     * Example: setting only createdTimestamp, with hash h, gives h * 31^5, since each of the five
     * later null fields multiplies by 31 and adds 0.
     */
    override fun hashCode(): Int {
        var result = createdTimestamp?.hashCode() ?: 0
        result = 31 * result + (expirationTimestamp?.hashCode() ?: 0)
        result = 31 * result + (updatedTimestamp?.hashCode() ?: 0)
        result = 31 * result + (voiceProfileArn?.hashCode() ?: 0)
        result = 31 * result + (voiceProfileDomainId?.hashCode() ?: 0)
        result = 31 * result + (voiceProfileId?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks run in declaration order. The result does not depend on that order, only how early a
     * mismatch is found.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VoiceProfileSummary

        if (createdTimestamp != other.createdTimestamp) return false
        if (expirationTimestamp != other.expirationTimestamp) return false
        if (updatedTimestamp != other.updatedTimestamp) return false
        if (voiceProfileArn != other.voiceProfileArn) return false
        if (voiceProfileDomainId != other.voiceProfileDomainId) return false
        if (voiceProfileId != other.voiceProfileId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): VoiceProfileSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var createdTimestamp: Instant? = null

        public var expirationTimestamp: Instant? = null

        public var updatedTimestamp: Instant? = null

        public var voiceProfileArn: String? = null

        public var voiceProfileDomainId: String? = null

        public var voiceProfileId: String? = null

        @PublishedApi
        internal constructor()

        // All six fields are taken from x, so a copy with an empty lambda equals the source.
        @PublishedApi
        internal constructor(x: VoiceProfileSummary) : this() {
            this.createdTimestamp = x.createdTimestamp
            this.expirationTimestamp = x.expirationTimestamp
            this.updatedTimestamp = x.updatedTimestamp
            this.voiceProfileArn = x.voiceProfileArn
            this.voiceProfileDomainId = x.voiceProfileDomainId
            this.voiceProfileId = x.voiceProfileId
        }

        @PublishedApi
        internal fun build(): VoiceProfileSummary = VoiceProfileSummary(this)

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder = this
    }
}
