/*
 * Holds an optional configuration ARN and an optional disabled flag in an immutable object built
 * through a Builder. toString prints a fixed redaction text in place of the ARN, while equals and
 * hashCode still use its real value.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MediaInsightsConfiguration private constructor(builder: Builder) {
    public val configurationArn: String? = builder.configurationArn

    /**
     * As a nullable Boolean this has three states: true, false and null. equals does not treat
     * null as false.
     */
    public val disabled: Boolean? = builder.disabled

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): MediaInsightsConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MediaInsightsConfiguration(")
        // The redaction text is printed even when configurationArn is null, so toString never
        // shows whether an ARN is set.
        append("configurationArn=*** Sensitive Data Redacted ***,")
        append("disabled=$disabled")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash uses the real ARN, so two instances with identical toString output can still
        // differ in hash and equality.
        var result = configurationArn?.hashCode() ?: 0
        result = 31 * result + (disabled?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MediaInsightsConfiguration

        if (configurationArn != other.configurationArn) return false
        if (disabled != other.disabled) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): MediaInsightsConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configurationArn: String? = null

        public var disabled: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: MediaInsightsConfiguration) : this() {
            // copy carries over the real ARN, not the redacted text.
            this.configurationArn = x.configurationArn
            this.disabled = x.disabled
        }

        @PublishedApi
        internal fun build(): MediaInsightsConfiguration = MediaInsightsConfiguration(this)

        internal fun correctErrors(): Builder = this
    }
}
