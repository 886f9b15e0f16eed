/*
 * Holds the details of a voice profile domain as an immutable object: two Instant timestamps, a
 * description, a name, a ServerSideEncryptionConfiguration, an ARN and an ID. Each value passes
 * from a Builder to the private constructor. The companion invoke starts from an empty builder and
 * copy starts from the current values; both run a caller lambda before build. No field is
 * required, so a built object may have all seven set to null.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class VoiceProfileDomain private constructor(builder: Builder) {
    public val createdTimestamp: Instant? = builder.createdTimestamp

    public val description: String? = builder.description

    public val name: String? = builder.name

    /**
     * Held by reference and compared with its own equals, so this object's equality and hash
     * follow that type's.
     */
    public val serverSideEncryptionConfiguration: ServerSideEncryptionConfiguration? = builder.serverSideEncryptionConfiguration

    public val updatedTimestamp: Instant? = builder.updatedTimestamp

    public val voiceProfileDomainArn: String? = builder.voiceProfileDomainArn

    public val voiceProfileDomainId: String? = builder.voiceProfileDomainId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): VoiceProfileDomain = Builder().apply(block).build()
    }

    /**
     * All seven fields are printed unmasked in declaration order, and the nested configuration
     * uses its own toString.
     */
    override fun toString(): String = buildString {
        append("VoiceProfileDomain(")
        append("createdTimestamp=$createdTimestamp,")
        append("description=$description,")
        append("name=$name,")
        append("serverSideEncryptionConfiguration=$serverSideEncryptionConfiguration,")
        append("updatedTimestamp=$updatedTimestamp,")
        append("voiceProfileDomainArn=$voiceProfileDomainArn,")
        append("voiceProfileDomainId=$voiceProfileDomainId")
        append(")")
    }

    /**
     * Seven fields are folded with factor 31. For example, setting only description = "a" gives 97
     * after the second step and 97 * 31^5 = 2777027647 after the last. That wraps in Int
     * arithmetic to -1517939649, so negative hashes are normal.
     */
    override fun hashCode(): Int {
        var result = createdTimestamp?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (serverSideEncryptionConfiguration?.hashCode() ?: 0)
        result = 31 * result + (updatedTimestamp?.hashCode() ?: 0)
        result = 31 * result + (voiceProfileDomainArn?.hashCode() ?: 0)
        result = 31 * result + (voiceProfileDomainId?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns false at the first differing field; Instant values are compared with their own
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VoiceProfileDomain

        if (createdTimestamp != other.createdTimestamp) return false
        if (description != other.description) return false
        if (name != other.name) return false
        if (serverSideEncryptionConfiguration != other.serverSideEncryptionConfiguration) return false
        if (updatedTimestamp != other.updatedTimestamp) return false
        if (voiceProfileDomainArn != other.voiceProfileDomainArn) return false
        if (voiceProfileDomainId != other.voiceProfileDomainId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): VoiceProfileDomain = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var createdTimestamp: Instant? = null

        public var description: String? = null

        public var name: String? = null

        public var serverSideEncryptionConfiguration: ServerSideEncryptionConfiguration? = null

        public var updatedTimestamp: Instant? = null

        public var voiceProfileDomainArn: String? = null

        public var voiceProfileDomainId: String? = null

        @PublishedApi
        internal constructor()

        // Fills the builder from an existing domain, so copy changes only the fields the lambda
        // sets.
        @PublishedApi
        internal constructor(x: VoiceProfileDomain) : this() {
            this.createdTimestamp = x.createdTimestamp
            this.description = x.description
            this.name = x.name
            this.serverSideEncryptionConfiguration = x.serverSideEncryptionConfiguration
            this.updatedTimestamp = x.updatedTimestamp
            this.voiceProfileDomainArn = x.voiceProfileDomainArn
            this.voiceProfileDomainId = x.voiceProfileDomainId
        }

        @PublishedApi
        internal fun build(): VoiceProfileDomain = VoiceProfileDomain(this)

        internal fun correctErrors(): Builder = this
    }
}
