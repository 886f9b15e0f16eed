/*
 * Describes a SIP rule as an immutable snapshot of a trigger type and trigger value, a list of
 * target applications, a disabled flag, a name, an id and created and updated Instants, all
 * nullable. Instances come from a Builder by invoke or copy, and equals, hashCode and toString
 * walk all eight fields in one fixed order. The trigger fields are stored side by side, with no
 * check here that the value suits the type.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class SipRule private constructor(builder: Builder) {
    public val createdTimestamp: Instant? = builder.createdTimestamp

    public val disabled: Boolean? = builder.disabled

    public val name: String? = builder.name

    public val sipRuleId: String? = builder.sipRuleId

    /**
     * Holds the list as given. equals compares it element by element in order, so the same targets
     * in another order make two rules unequal.
     */
    public val targetApplications: List<SipRuleTargetApplication>? = builder.targetApplications

    /**
     * May hold SipRuleTriggerType.SdkUnknown when the trigger string is not one of the listed
     * cases.
     */
    public val triggerType: SipRuleTriggerType? = builder.triggerType

    public val triggerValue: String? = builder.triggerValue

    public val updatedTimestamp: Instant? = builder.updatedTimestamp

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SipRule = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SipRule(")
        append("createdTimestamp=$createdTimestamp,")
        append("disabled=$disabled,")
        append("name=$name,")
        append("sipRuleId=$sipRuleId,")
        append("targetApplications=$targetApplications,")
        append("triggerType=$triggerType,")
        append("triggerValue=$triggerValue,")
        append("updatedTimestamp=$updatedTimestamp")
        append(")")
    }

    /**
     * Uses the same 31-based fold as the other models, in field order from createdTimestamp to
     * updatedTimestamp. With only triggerValue = "a" set the result is 97 * 31 = 3,007, because
     * updatedTimestamp is folded in after it. Larger values wrap around in Int arithmetic without
     * error.
     */
    override fun hashCode(): Int {
        var result = createdTimestamp?.hashCode() ?: 0
        result = 31 * result + (disabled?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (sipRuleId?.hashCode() ?: 0)
        result = 31 * result + (targetApplications?.hashCode() ?: 0)
        result = 31 * result + (triggerType?.hashCode() ?: 0)
        result = 31 * result + (triggerValue?.hashCode() ?: 0)
        result = 31 * result + (updatedTimestamp?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SipRule

        if (createdTimestamp != other.createdTimestamp) return false
        if (disabled != other.disabled) return false
        if (name != other.name) return false
        if (sipRuleId != other.sipRuleId) return false
        if (targetApplications != other.targetApplications) return false
        if (triggerType != other.triggerType) return false
        if (triggerValue != other.triggerValue) return false
        if (updatedTimestamp != other.updatedTimestamp) return false

        return true
    }

    /**
     * copy keeps all eight fields and lets the block change some of them. For example, copy {
     * disabled = true } gives a snapshot with disabled set to true and every other field
     * unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): SipRule = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var createdTimestamp: Instant? = null

        public var disabled: Boolean? = null

        public var name: String? = null

        public var sipRuleId: String? = null

        public var targetApplications: List<SipRuleTargetApplication>? = null

        public var triggerType: SipRuleTriggerType? = null

        public var triggerValue: String? = null

        public var updatedTimestamp: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SipRule) : this() {
            this.createdTimestamp = x.createdTimestamp
            this.disabled = x.disabled
            this.name = x.name
            this.sipRuleId = x.sipRuleId
            this.targetApplications = x.targetApplications
            this.triggerType = x.triggerType
            this.triggerValue = x.triggerValue
            this.updatedTimestamp = x.updatedTimestamp
        }

        @PublishedApi
        internal fun build(): SipRule = SipRule(this)

        internal fun correctErrors(): Builder = this
    }
}
