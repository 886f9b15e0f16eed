/*
 * Wraps optional VoiceConnectorSettings as an immutable request produced by the nested Builder.
 * invoke starts from an empty builder and copy from one seeded with the current value. Both apply
 * the caller's block and then build, which captures the builder's field as it stands at that
 * moment.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

class UpdateGlobalSettingsRequest private constructor(builder: Builder) {
    val voiceConnector: VoiceConnectorSettings? = builder.voiceConnector

    companion object {
        operator fun invoke(block: Builder.() -> Unit): UpdateGlobalSettingsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateGlobalSettingsRequest(")
        // Unlike the masked fields of the other requests, the settings are printed through their
        // own toString.
        append("voiceConnector=$voiceConnector")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null settings hash to 0, which matches equals, since two requests with null settings
        // compare equal.
        var result = voiceConnector?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateGlobalSettingsRequest

        if (voiceConnector != other.voiceConnector) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): UpdateGlobalSettingsRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var voiceConnector: VoiceConnectorSettings? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateGlobalSettingsRequest) : this() {
            this.voiceConnector = x.voiceConnector
        }

        @PublishedApi
        internal fun build(): UpdateGlobalSettingsRequest = UpdateGlobalSettingsRequest(this)

        // Replaces any earlier value with settings built from the nested block; it does not merge
        // into the existing settings.
        fun voiceConnector(block: VoiceConnectorSettings.Builder.() -> Unit) {
            this.voiceConnector = VoiceConnectorSettings.invoke(block)
        }

        internal fun correctErrors(): Builder = this
    }
}
