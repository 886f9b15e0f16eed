/*
 * Records the state of a voice tone analysis task as an immutable object built only through a
 * Builder: its CallDetails, three Instant timestamps, a status message, a task ID and a status
 * string. The companion invoke builds from scratch and copy builds from this task's values; both
 * apply a lambda, then build passes the builder to the private constructor. The status is a plain
 * String, so any text is accepted and compared exactly.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class VoiceToneAnalysisTask private constructor(builder: Builder) {
    /**
     * Stored by reference. Its equals and hashCode feed into this class's, so two tasks match only
     * if their CallDetails match.
     */
    public val callDetails: CallDetails? = builder.callDetails

    public val createdTimestamp: Instant? = builder.createdTimestamp

    public val startedTimestamp: Instant? = builder.startedTimestamp

    public val statusMessage: String? = builder.statusMessage

    public val updatedTimestamp: Instant? = builder.updatedTimestamp

    public val voiceToneAnalysisTaskId: String? = builder.voiceToneAnalysisTaskId

    /**
     * Compared with String equality, which is case-sensitive, so "a" and "A" make two tasks
     * unequal.
     */
    public val voiceToneAnalysisTaskStatus: String? = builder.voiceToneAnalysisTaskStatus

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): VoiceToneAnalysisTask = Builder().apply(block).build()
    }

    /**
     * All seven fields print unmasked, statusMessage included.
     */
    override fun toString(): String = buildString {
        append("VoiceToneAnalysisTask(")
        append("callDetails=$callDetails,")
        append("createdTimestamp=$createdTimestamp,")
        append("startedTimestamp=$startedTimestamp,")
        append("statusMessage=$statusMessage,")
        append("updatedTimestamp=$updatedTimestamp,")
        append("voiceToneAnalysisTaskId=$voiceToneAnalysisTaskId,")
        append("voiceToneAnalysisTaskStatus=$voiceToneAnalysisTaskStatus")
        append(")")
    }

    /**
     * Folds seven fields with factor 31. For example, setting only voiceToneAnalysisTaskStatus =
     * "a" gives 97, while setting only voiceToneAnalysisTaskId = "a" gives 97 * 31 = 3007.
     */
    override fun hashCode(): Int {
        var result = callDetails?.hashCode() ?: 0
        result = 31 * result + (createdTimestamp?.hashCode() ?: 0)
        result = 31 * result + (startedTimestamp?.hashCode() ?: 0)
        result = 31 * result + (statusMessage?.hashCode() ?: 0)
        result = 31 * result + (updatedTimestamp?.hashCode() ?: 0)
        result = 31 * result + (voiceToneAnalysisTaskId?.hashCode() ?: 0)
        result = 31 * result + (voiceToneAnalysisTaskStatus?.hashCode() ?: 0)
        return result
    }

    /**
     * Stops at the first differing field; callDetails is checked first.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VoiceToneAnalysisTask

        if (callDetails != other.callDetails) return false
        if (createdTimestamp != other.createdTimestamp) return false
        if (startedTimestamp != other.startedTimestamp) return false
        if (statusMessage != other.statusMessage) return false
        if (updatedTimestamp != other.updatedTimestamp) return false
        if (voiceToneAnalysisTaskId != other.voiceToneAnalysisTaskId) return false
        if (voiceToneAnalysisTaskStatus != other.voiceToneAnalysisTaskStatus) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): VoiceToneAnalysisTask = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var callDetails: CallDetails? = null

        public var createdTimestamp: Instant? = null

        public var startedTimestamp: Instant? = null

        public var statusMessage: String? = null

        public var updatedTimestamp: Instant? = null

        public var voiceToneAnalysisTaskId: String? = null

        public var voiceToneAnalysisTaskStatus: String? = null

        @PublishedApi
        internal constructor()

        // Copies all seven fields; the CallDetails object is shared with x, not duplicated.
        @PublishedApi
        internal constructor(x: VoiceToneAnalysisTask) : this() {
            this.callDetails = x.callDetails
            this.createdTimestamp = x.createdTimestamp
            this.startedTimestamp = x.startedTimestamp
            this.statusMessage = x.statusMessage
            this.updatedTimestamp = x.updatedTimestamp
            this.voiceToneAnalysisTaskId = x.voiceToneAnalysisTaskId
            this.voiceToneAnalysisTaskStatus = x.voiceToneAnalysisTaskStatus
        }

        // Marked @PublishedApi so the inline invoke and copy, expanded in caller code, can still
        // reach this internal build.
        @PublishedApi
        internal fun build(): VoiceToneAnalysisTask = VoiceToneAnalysisTask(this)

        internal fun correctErrors(): Builder = this
    }
}
