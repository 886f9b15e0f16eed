/*
 * Holds the skill configuration of a SIP media application: a list of skill ids and an
 * AlexaSkillStatus, both optional. It is built through invoke or copy on the Builder, and equals,
 * hashCode and toString are derived from both fields.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SipMediaApplicationAlexaSkillConfiguration private constructor(builder: Builder) {
    public val alexaSkillIds: List<String>? = builder.alexaSkillIds

    public val alexaSkillStatus: AlexaSkillStatus? = builder.alexaSkillStatus

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SipMediaApplicationAlexaSkillConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SipMediaApplicationAlexaSkillConfiguration(")
        append("alexaSkillIds=$alexaSkillIds,")
        append("alexaSkillStatus=$alexaSkillStatus")
        append(")")
    }

    override fun hashCode(): Int {
        // An empty list hashes to 1, not 0. So alexaSkillIds = emptyList() with no status gives 1
        // * 31 + 0 = 31, while a null list gives 0, and the two states also differ under equals.
        var result = alexaSkillIds?.hashCode() ?: 0
        result = 31 * result + (alexaSkillStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SipMediaApplicationAlexaSkillConfiguration

        if (alexaSkillIds != other.alexaSkillIds) return false
        if (alexaSkillStatus != other.alexaSkillStatus) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): SipMediaApplicationAlexaSkillConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var alexaSkillIds: List<String>? = null

        public var alexaSkillStatus: AlexaSkillStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SipMediaApplicationAlexaSkillConfiguration) : this() {
            // The copied Builder shares the same list object as the source instance, so assigning
            // a new list in the copy block leaves the source untouched.
            this.alexaSkillIds = x.alexaSkillIds
            this.alexaSkillStatus = x.alexaSkillStatus
        }

        @PublishedApi
        internal fun build(): SipMediaApplicationAlexaSkillConfiguration = SipMediaApplicationAlexaSkillConfiguration(this)

        internal fun correctErrors(): Builder = this
    }
}
