/*
 * Names one target of a SIP rule: a region, a SIP media application id and an Int priority, all
 * optional. It is built through invoke or copy on the Builder, and equals, hashCode and toString
 * cover the three fields in declaration order.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SipRuleTargetApplication private constructor(builder: Builder) {
    public val awsRegion: String? = builder.awsRegion

    /**
     * Any Int is accepted, including zero or a negative number. Nothing here checks its range or
     * ranks targets by it.
     */
    public val priority: Int? = builder.priority

    public val sipMediaApplicationId: String? = builder.sipMediaApplicationId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SipRuleTargetApplication = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SipRuleTargetApplication(")
        append("awsRegion=$awsRegion,")
        append("priority=$priority,")
        append("sipMediaApplicationId=$sipMediaApplicationId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = awsRegion?.hashCode() ?: 0
        // For example, with only priority = 1 set the result is (0 * 31 + 1) * 31 + 0 = 31,
        // because an Int hashes to itself and the later id is null.
        result = 31 * result + (priority?.hashCode() ?: 0)
        result = 31 * result + (sipMediaApplicationId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SipRuleTargetApplication

        if (awsRegion != other.awsRegion) return false
        // Two targets with the same region and id but a different priority are unequal.
        if (priority != other.priority) return false
        if (sipMediaApplicationId != other.sipMediaApplicationId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): SipRuleTargetApplication = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var awsRegion: String? = null

        public var priority: Int? = null

        public var sipMediaApplicationId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SipRuleTargetApplication) : this() {
            this.awsRegion = x.awsRegion
            this.priority = x.priority
            this.sipMediaApplicationId = x.sipMediaApplicationId
        }

        @PublishedApi
        internal fun build(): SipRuleTargetApplication = SipRuleTargetApplication(this)

        internal fun correctErrors(): Builder = this
    }
}
