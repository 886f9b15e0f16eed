/*
 * Holds the two inputs of a put-termination-credentials request, a credential list and a voice
 * connector id, as an immutable value built through a nested mutable Builder. Callers write
 * PutVoiceConnectorTerminationCredentialsRequest { ... }, which runs the block on a fresh Builder
 * and then calls build(). copy runs the same kind of block on a Builder pre-filled from an
 * existing request. equals, hashCode and toString all read both fields in the same order.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutVoiceConnectorTerminationCredentialsRequest private constructor(builder: Builder) {
    public val credentials: List<Credential>? = builder.credentials

    public val voiceConnectorId: String? = builder.voiceConnectorId

    public companion object {
        /**
         * Fields the block does not set stay null, and nothing here checks that either one is
         * present.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): PutVoiceConnectorTerminationCredentialsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutVoiceConnectorTerminationCredentialsRequest(")
        append("credentials=$credentials,")
        append("voiceConnectorId=$voiceConnectorId")
        append(")")
    }

    override fun hashCode(): Int {
        // Null adds 0, so with credentials null and voiceConnectorId "a" the result is 31 * 0 + 97
        // = 97.
        var result = credentials?.hashCode() ?: 0
        result = 31 * result + (voiceConnectorId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PutVoiceConnectorTerminationCredentialsRequest

        if (credentials != other.credentials) return false
        if (voiceConnectorId != other.voiceConnectorId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): PutVoiceConnectorTerminationCredentialsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var credentials: List<Credential>? = null

        public var voiceConnectorId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutVoiceConnectorTerminationCredentialsRequest) : this() {
            this.credentials = x.credentials
            this.voiceConnectorId = x.voiceConnectorId
        }

        @PublishedApi
        internal fun build(): PutVoiceConnectorTerminationCredentialsRequest = PutVoiceConnectorTerminationCredentialsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
