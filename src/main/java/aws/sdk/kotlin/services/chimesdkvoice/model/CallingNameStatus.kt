/*
 * Turns four status strings into singleton objects, with SdkUnknown holding any other string; for
 * each known member, value and toString are the same text.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

public sealed class CallingNameStatus {
    /**
     * value is the exact text fromValue matches, so fromValue(m.value) returns m for each known
     * member m.
     */
    public abstract val value: kotlin.String

    public object Unassigned : CallingNameStatus() {
        override val value: kotlin.String = "Unassigned"
        override fun toString(): kotlin.String = "Unassigned"
    }

    public object UpdateInProgress : CallingNameStatus() {
        override val value: kotlin.String = "UpdateInProgress"
        override fun toString(): kotlin.String = "UpdateInProgress"
    }

    public object UpdateSucceeded : CallingNameStatus() {
        override val value: kotlin.String = "UpdateSucceeded"
        override fun toString(): kotlin.String = "UpdateSucceeded"
    }

    public object UpdateFailed : CallingNameStatus() {
        override val value: kotlin.String = "UpdateFailed"
        override fun toString(): kotlin.String = "UpdateFailed"
    }

    /**
     * As a data class, SdkUnknown("X") equals another SdkUnknown("X"), while the known members
     * compare by identity.
     */
    public data class SdkUnknown(override val value: kotlin.String) : CallingNameStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * Matching is exact and case-sensitive, so "unassigned" becomes SdkUnknown("unassigned")
     * rather than Unassigned.
     */
    public companion object {
        /** A value this class does not list is kept as SdkUnknown, so parsing goes on. */
        public fun fromValue(value: kotlin.String): CallingNameStatus = when (value) {
            "Unassigned" -> Unassigned
            "UpdateInProgress" -> UpdateInProgress
            "UpdateSucceeded" -> UpdateSucceeded
            "UpdateFailed" -> UpdateFailed
            else -> SdkUnknown(value)
        }
    }
}
