/*
 * Holds the input for putting a streaming configuration on a voice connector: the connector id and
 * the StreamingConfiguration to apply. Both fields are nullable and build checks neither, so a
 * request with nothing set still builds. Like the other model classes, it is built through Builder
 * via invoke or copy, and equals and hashCode compare both fields.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutVoiceConnectorStreamingConfigurationRequest private constructor(builder: Builder) {
    public val streamingConfiguration: StreamingConfiguration? = builder.streamingConfiguration

    public val voiceConnectorId: String? = builder.voiceConnectorId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PutVoiceConnectorStreamingConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutVoiceConnectorStreamingConfigurationRequest(")
        append("streamingConfiguration=$streamingConfiguration,")
        append("voiceConnectorId=$voiceConnectorId")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: with both fields null the hash is 0. With only voiceConnectorId set, the hash
        // equals that string's hash, since 31 * 0 adds nothing.
        var result = streamingConfiguration?.hashCode() ?: 0
        result = 31 * result + (voiceConnectorId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PutVoiceConnectorStreamingConfigurationRequest

        if (streamingConfiguration != other.streamingConfiguration) return false
        if (voiceConnectorId != other.voiceConnectorId) return false

        return true
    }

    /**
     * The block runs on a builder that already holds this request's two fields. Setting only
     * voiceConnectorId therefore keeps the same streamingConfiguration object.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): PutVoiceConnectorStreamingConfigurationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var streamingConfiguration: StreamingConfiguration? = null

        public var voiceConnectorId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutVoiceConnectorStreamingConfigurationRequest) : this() {
            this.streamingConfiguration = x.streamingConfiguration
            this.voiceConnectorId = x.voiceConnectorId
        }

        @PublishedApi
        internal fun build(): PutVoiceConnectorStreamingConfigurationRequest = PutVoiceConnectorStreamingConfigurationRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
