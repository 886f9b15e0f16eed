/*
 * Represents the lifecycle status of a single phone number as eleven named singleton cases plus
 * SdkUnknown for any other string. The cases cover states such as in progress, failed, assigned or
 * unassigned, and cancelled, across acquire, port-in, release and delete. value gives the wire
 * text, and fromValue maps text back to a case by exact, case-sensitive match.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

public sealed class PhoneNumberStatus {
    /**
     * For every named case, value and toString return the same text. For SdkUnknown, toString
     * wraps the text: SdkUnknown("Ported") prints SdkUnknown(Ported) while its value is Ported.
     */
    public abstract val value: kotlin.String

    /**
     * Each case is a singleton, so a status from fromValue can be compared with == or === against
     * these objects. Together with SdkUnknown, the cases can form an exhaustive when.
     */
    public object Cancelled : PhoneNumberStatus() {
        override val value: kotlin.String = "Cancelled"
        override fun toString(): kotlin.String = "Cancelled"
    }

    public object PortinCancelRequested : PhoneNumberStatus() {
        override val value: kotlin.String = "PortinCancelRequested"
        override fun toString(): kotlin.String = "PortinCancelRequested"
    }

    public object PortinInProgress : PhoneNumberStatus() {
        override val value: kotlin.String = "PortinInProgress"
        override fun toString(): kotlin.String = "PortinInProgress"
    }

    public object AcquireInProgress : PhoneNumberStatus() {
        override val value: kotlin.String = "AcquireInProgress"
        override fun toString(): kotlin.String = "AcquireInProgress"
    }

    public object AcquireFailed : PhoneNumberStatus() {
        override val value: kotlin.String = "AcquireFailed"
        override fun toString(): kotlin.String = "AcquireFailed"
    }

    public object Unassigned : PhoneNumberStatus() {
        override val value: kotlin.String = "Unassigned"
        override fun toString(): kotlin.String = "Unassigned"
    }

    public object Assigned : PhoneNumberStatus() {
        override val value: kotlin.String = "Assigned"
        override fun toString(): kotlin.String = "Assigned"
    }

    public object ReleaseInProgress : PhoneNumberStatus() {
        override val value: kotlin.String = "ReleaseInProgress"
        override fun toString(): kotlin.String = "ReleaseInProgress"
    }

    public object DeleteInProgress : PhoneNumberStatus() {
        override val value: kotlin.String = "DeleteInProgress"
        override fun toString(): kotlin.String = "DeleteInProgress"
    }

    public object ReleaseFailed : PhoneNumberStatus() {
        override val value: kotlin.String = "ReleaseFailed"
        override fun toString(): kotlin.String = "ReleaseFailed"
    }

    public object DeleteFailed : PhoneNumberStatus() {
        override val value: kotlin.String = "DeleteFailed"
        override fun toString(): kotlin.String = "DeleteFailed"
    }

    /**
     * Because the class is sealed, a when over PhoneNumberStatus must also handle this case to be
     * exhaustive without an else branch.
     */
    public data class SdkUnknown(override val value: kotlin.String) : PhoneNumberStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /** A value this class does not list is kept as SdkUnknown, so parsing goes on. */
        public fun fromValue(value: kotlin.String): PhoneNumberStatus = when (value) {
            "Cancelled" -> Cancelled
            "PortinCancelRequested" -> PortinCancelRequested
            "PortinInProgress" -> PortinInProgress
            "AcquireInProgress" -> AcquireInProgress
            "AcquireFailed" -> AcquireFailed
            "Unassigned" -> Unassigned
            "Assigned" -> Assigned
            "ReleaseInProgress" -> ReleaseInProgress
            "DeleteInProgress" -> DeleteInProgress
            "ReleaseFailed" -> ReleaseFailed
            "DeleteFailed" -> DeleteFailed
            else -> SdkUnknown(value)
        }
    }
}
