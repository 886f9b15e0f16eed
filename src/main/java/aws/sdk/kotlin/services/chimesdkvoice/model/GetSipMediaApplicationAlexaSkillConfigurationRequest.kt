/*
 * Identifies the SIP media application whose Alexa skill configuration is requested, holding only
 * its ID. Instances are immutable and built through the nested Builder, using the companion invoke
 * for a new value or copy to derive one from an existing instance. Equality, hashing and toString
 * rely on sipMediaApplicationId alone. Null is accepted, since build does no validation.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetSipMediaApplicationAlexaSkillConfigurationRequest private constructor(builder: Builder) {
    /**
     * The SIP media application ID.
     */
    val sipMediaApplicationId: kotlin.String? = builder.sipMediaApplicationId
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetSipMediaApplicationAlexaSkillConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetSipMediaApplicationAlexaSkillConfigurationRequest(")
        append("sipMediaApplicationId=$sipMediaApplicationId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = sipMediaApplicationId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects any other type before the cast on the following line,
        // so that cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as GetSipMediaApplicationAlexaSkillConfigurationRequest

        if (sipMediaApplicationId != other.sipMediaApplicationId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetSipMediaApplicationAlexaSkillConfigurationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The SIP media application ID.
         */
        public var sipMediaApplicationId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetSipMediaApplicationAlexaSkillConfigurationRequest) : this() {
            // Seeds the builder from an existing instance so that copy changes only what its block
            // sets.
            this.sipMediaApplicationId = x.sipMediaApplicationId
        }

        @PublishedApi
        internal fun build(): GetSipMediaApplicationAlexaSkillConfigurationRequest = GetSipMediaApplicationAlexaSkillConfigurationRequest(this)

        // Returns the builder unchanged; no field is defaulted or corrected here.
        internal fun correctErrors(): Builder = this
    }
}
