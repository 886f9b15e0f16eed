/*
 * Wraps one optional SipMediaApplicationAlexaSkillConfiguration in an immutable response object
 * built through a Builder. invoke builds from an empty builder, while copy builds from a builder
 * preloaded with this instance's value and then applies the block. equals, hashCode and toString
 * delegate to the wrapped value, so two responses are equal exactly when their configurations are
 * equal or both null.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetSipMediaApplicationAlexaSkillConfigurationResponse private constructor(builder: Builder) {
    public val sipMediaApplicationAlexaSkillConfiguration: SipMediaApplicationAlexaSkillConfiguration? = builder.sipMediaApplicationAlexaSkillConfiguration

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetSipMediaApplicationAlexaSkillConfigurationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetSipMediaApplicationAlexaSkillConfigurationResponse(")
        // The nested configuration is printed through its own toString, so what appears here
        // depends entirely on that class.
        append("sipMediaApplicationAlexaSkillConfiguration=$sipMediaApplicationAlexaSkillConfiguration")
        append(")")
    }

    override fun hashCode(): Int {
        // With a single field, the hash is the wrapped value's hash, or 0 when it is null.
        var result = sipMediaApplicationAlexaSkillConfiguration?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetSipMediaApplicationAlexaSkillConfigurationResponse

        if (sipMediaApplicationAlexaSkillConfiguration != other.sipMediaApplicationAlexaSkillConfiguration) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetSipMediaApplicationAlexaSkillConfigurationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var sipMediaApplicationAlexaSkillConfiguration: SipMediaApplicationAlexaSkillConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetSipMediaApplicationAlexaSkillConfigurationResponse) : this() {
            // The builder takes the same reference, so a copy shares the nested configuration
            // object instead of duplicating it.
            this.sipMediaApplicationAlexaSkillConfiguration = x.sipMediaApplicationAlexaSkillConfiguration
        }

        @PublishedApi
        internal fun build(): GetSipMediaApplicationAlexaSkillConfigurationResponse = GetSipMediaApplicationAlexaSkillConfigurationResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
