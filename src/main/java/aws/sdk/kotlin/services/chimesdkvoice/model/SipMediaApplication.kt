/*
 * Describes a SIP media application as an immutable snapshot of region, name, ARN, id, endpoint
 * list and created and updated Instants, all nullable. Values move from a Builder into the class
 * only at construction, through invoke for new values or copy for edited ones. equals, hashCode
 * and toString walk all seven fields in one fixed order. Because every field is optional, an
 * instance may lack any of them, and callers have to null-check each one.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class SipMediaApplication private constructor(builder: Builder) {
    public val awsRegion: String? = builder.awsRegion

    public val createdTimestamp: Instant? = builder.createdTimestamp

    /**
     * The list reference is taken from the Builder as is. If the object behind it is mutable,
     * later changes made through that same object show here too.
     */
    public val endpoints: List<SipMediaApplicationEndpoint>? = builder.endpoints

    public val name: String? = builder.name

    public val sipMediaApplicationArn: String? = builder.sipMediaApplicationArn

    public val sipMediaApplicationId: String? = builder.sipMediaApplicationId

    public val updatedTimestamp: Instant? = builder.updatedTimestamp

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SipMediaApplication = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SipMediaApplication(")
        append("awsRegion=$awsRegion,")
        append("createdTimestamp=$createdTimestamp,")
        append("endpoints=$endpoints,")
        append("name=$name,")
        append("sipMediaApplicationArn=$sipMediaApplicationArn,")
        append("sipMediaApplicationId=$sipMediaApplicationId,")
        append("updatedTimestamp=$updatedTimestamp")
        append(")")
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, with 0 for null, in declaration
     * order. With only name = "a" set the result is 97 * 31^3 = 2,889,727, because three more
     * fields follow name.
     */
    override fun hashCode(): Int {
        var result = awsRegion?.hashCode() ?: 0
        result = 31 * result + (createdTimestamp?.hashCode() ?: 0)
        result = 31 * result + (endpoints?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (sipMediaApplicationArn?.hashCode() ?: 0)
        result = 31 * result + (sipMediaApplicationId?.hashCode() ?: 0)
        result = 31 * result + (updatedTimestamp?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Instants and the endpoint list compare by their own equals, so two snapshots differ if
        // even one timestamp differs.
        if (javaClass != other?.javaClass) return false

        other as SipMediaApplication

        if (awsRegion != other.awsRegion) return false
        if (createdTimestamp != other.createdTimestamp) return false
        if (endpoints != other.endpoints) return false
        if (name != other.name) return false
        if (sipMediaApplicationArn != other.sipMediaApplicationArn) return false
        if (sipMediaApplicationId != other.sipMediaApplicationId) return false
        if (updatedTimestamp != other.updatedTimestamp) return false

        return true
    }

    /**
     * copy with an empty block yields an equal instance. The block runs after the old values are
     * loaded, so it only needs to set what changes.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): SipMediaApplication = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var awsRegion: String? = null

        public var createdTimestamp: Instant? = null

        public var endpoints: List<SipMediaApplicationEndpoint>? = null

        public var name: String? = null

        public var sipMediaApplicationArn: String? = null

        public var sipMediaApplicationId: String? = null

        public var updatedTimestamp: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SipMediaApplication) : this() {
            this.awsRegion = x.awsRegion
            this.createdTimestamp = x.createdTimestamp
            this.endpoints = x.endpoints
            this.name = x.name
            this.sipMediaApplicationArn = x.sipMediaApplicationArn
            this.sipMediaApplicationId = x.sipMediaApplicationId
            this.updatedTimestamp = x.updatedTimestamp
        }

        @PublishedApi
        internal fun build(): SipMediaApplication = SipMediaApplication(this)

        internal fun correctErrors(): Builder = this
    }
}
