/*
 * Represents the result of stopping a voice tone analysis task, which carries no data. Callers
 * build it with the companion invoke, whose block configures an empty Builder before build wraps
 * it. Equality, hashing and the string form all depend on the runtime class only.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StopVoiceToneAnalysisTaskResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StopVoiceToneAnalysisTaskResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StopVoiceToneAnalysisTaskResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StopVoiceToneAnalysisTaskResponse

        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        /**
         * Copy constructor takes nothing from x, as there are no fields to carry over, so it
         * yields a plain empty builder.
         */
        @PublishedApi
        internal constructor(x: StopVoiceToneAnalysisTaskResponse) : this()

        @PublishedApi
        internal fun build(): StopVoiceToneAnalysisTaskResponse = StopVoiceToneAnalysisTaskResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
