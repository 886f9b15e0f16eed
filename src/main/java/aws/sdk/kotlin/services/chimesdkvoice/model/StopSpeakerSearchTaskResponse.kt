/*
 * Models the empty result of stopping a speaker search task, a value with no fields. It is made
 * only through its companion invoke, which runs a caller block on a fresh Builder and then calls
 * build. With no state to compare, toString, hashCode and equals depend on the class alone, so any
 * two instances compare equal.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StopSpeakerSearchTaskResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StopSpeakerSearchTaskResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StopSpeakerSearchTaskResponse(")
        append(")")
    }

    /**
     * Every instance shares one hash code taken from the class, which matches equals below.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StopSpeakerSearchTaskResponse

        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StopSpeakerSearchTaskResponse) : this()

        @PublishedApi
        internal fun build(): StopSpeakerSearchTaskResponse = StopSpeakerSearchTaskResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
