/*
 * Holds media streaming settings as an immutable value: a retention period in hours, a disabled
 * flag, a nested MediaInsightsConfiguration and a list of notification targets, all nullable. It
 * is built through invoke or copy on the Builder. equals, hashCode and toString cover the four
 * fields in order and reach into the nested configuration and the list through their own equals
 * and hashCode.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StreamingConfiguration private constructor(builder: Builder) {
    /**
     * Any Int is accepted, including zero and negative numbers, and no unit conversion or range
     * check happens here.
     */
    public val dataRetentionInHours: Int? = builder.dataRetentionInHours

    public val disabled: Boolean? = builder.disabled

    /**
     * Whether two configurations are equal depends on this nested object's own equals.
     */
    public val mediaInsightsConfiguration: MediaInsightsConfiguration? = builder.mediaInsightsConfiguration

    public val streamingNotificationTargets: List<StreamingNotificationTarget>? = builder.streamingNotificationTargets

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): StreamingConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StreamingConfiguration(")
        append("dataRetentionInHours=$dataRetentionInHours,")
        append("disabled=$disabled,")
        append("mediaInsightsConfiguration=$mediaInsightsConfiguration,")
        append("streamingNotificationTargets=$streamingNotificationTargets")
        append(")")
    }

    override fun hashCode(): Int {
        // For example, dataRetentionInHours = 24 with the rest null gives 24 * 31^3 = 714,984.
        var result = dataRetentionInHours?.hashCode() ?: 0
        result = 31 * result + (disabled?.hashCode() ?: 0)
        result = 31 * result + (mediaInsightsConfiguration?.hashCode() ?: 0)
        result = 31 * result + (streamingNotificationTargets?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StreamingConfiguration

        if (dataRetentionInHours != other.dataRetentionInHours) return false
        if (disabled != other.disabled) return false
        if (mediaInsightsConfiguration != other.mediaInsightsConfiguration) return false
        if (streamingNotificationTargets != other.streamingNotificationTargets) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): StreamingConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dataRetentionInHours: Int? = null

        public var disabled: Boolean? = null

        public var mediaInsightsConfiguration: MediaInsightsConfiguration? = null

        public var streamingNotificationTargets: List<StreamingNotificationTarget>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StreamingConfiguration) : this() {
            this.dataRetentionInHours = x.dataRetentionInHours
            this.disabled = x.disabled
            this.mediaInsightsConfiguration = x.mediaInsightsConfiguration
            // The copied Builder shares the targets list with the source, so giving the block a
            // new list changes only the copy.
            this.streamingNotificationTargets = x.streamingNotificationTargets
        }

        @PublishedApi
        internal fun build(): StreamingConfiguration = StreamingConfiguration(this)

        internal fun correctErrors(): Builder = this
    }
}
