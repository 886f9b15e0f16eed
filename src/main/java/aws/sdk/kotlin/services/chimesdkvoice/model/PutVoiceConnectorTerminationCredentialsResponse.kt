/*
 * Models the empty result of the put-termination-credentials call. The class has no fields, so
 * every instance has the same content. It keeps the same invoke, copy and Builder shape as the
 * other models, with a Builder that has nothing to set.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutVoiceConnectorTerminationCredentialsResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PutVoiceConnectorTerminationCredentialsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutVoiceConnectorTerminationCredentialsResponse(")
        append(")")
    }

    /**
     * With no fields, the hash comes from the class itself, so all instances hash alike and,
     * through equals, compare equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutVoiceConnectorTerminationCredentialsResponse

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): PutVoiceConnectorTerminationCredentialsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutVoiceConnectorTerminationCredentialsResponse) : this()

        @PublishedApi
        internal fun build(): PutVoiceConnectorTerminationCredentialsResponse = PutVoiceConnectorTerminationCredentialsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
