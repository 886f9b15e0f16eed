/*
 * Represents the status of a phone number order as eleven named singleton cases plus SdkUnknown
 * for any other string. Each case's value is the exact wire string. fromValue maps a string back
 * with an exact, case-sensitive match. A lower-case string such as "processing" is therefore not
 * matched and becomes SdkUnknown("processing").
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

public sealed class PhoneNumberOrderStatus {
    public abstract val value: kotlin.String

    public object Processing : PhoneNumberOrderStatus() {
        override val value: kotlin.String = "Processing"
        override fun toString(): kotlin.String = "Processing"
    }

    public object Successful : PhoneNumberOrderStatus() {
        override val value: kotlin.String = "Successful"
        override fun toString(): kotlin.String = "Successful"
    }

    public object Failed : PhoneNumberOrderStatus() {
        override val value: kotlin.String = "Failed"
        override fun toString(): kotlin.String = "Failed"
    }

    public object Partial : PhoneNumberOrderStatus() {
        override val value: kotlin.String = "Partial"
        override fun toString(): kotlin.String = "Partial"
    }

    public object PendingDocuments : PhoneNumberOrderStatus() {
        override val value: kotlin.String = "PendingDocuments"
        override fun toString(): kotlin.String = "PendingDocuments"
    }

    public object Submitted : PhoneNumberOrderStatus() {
        override val value: kotlin.String = "Submitted"
        override fun toString(): kotlin.String = "Submitted"
    }

    /**
     * For this case alone, the wire value "FOC" differs from the toString text "Foc".
     * fromValue("Foc") yields SdkUnknown("Foc"), so only value round-trips through fromValue.
     */
    public object Foc : PhoneNumberOrderStatus() {
        override val value: kotlin.String = "FOC"
        override fun toString(): kotlin.String = "Foc"
    }

    public object ChangeRequested : PhoneNumberOrderStatus() {
        override val value: kotlin.String = "ChangeRequested"
        override fun toString(): kotlin.String = "ChangeRequested"
    }

    /**
     * This case named Exception is a plain object inside the sealed class and does not extend
     * Throwable. Within this class its name shadows kotlin.Exception.
     */
    public object Exception : PhoneNumberOrderStatus() {
        override val value: kotlin.String = "Exception"
        override fun toString(): kotlin.String = "Exception"
    }

    public object CancelRequested : PhoneNumberOrderStatus() {
        override val value: kotlin.String = "CancelRequested"
        override fun toString(): kotlin.String = "CancelRequested"
    }

    public object Cancelled : PhoneNumberOrderStatus() {
        override val value: kotlin.String = "Cancelled"
        override fun toString(): kotlin.String = "Cancelled"
    }

    /**
     * Data class equality means two SdkUnknown cases holding the same text are equal, though they
     * are not the same instance the way the named objects are.
     */
    public data class SdkUnknown(override val value: kotlin.String) : PhoneNumberOrderStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /** A value this class does not list is kept as SdkUnknown, so parsing goes on. */
        public fun fromValue(value: kotlin.String): PhoneNumberOrderStatus = when (value) {
            "Processing" -> Processing
            "Successful" -> Successful
            "Failed" -> Failed
            "Partial" -> Partial
            "PendingDocuments" -> PendingDocuments
            "Submitted" -> Submitted
            "FOC" -> Foc
            "ChangeRequested" -> ChangeRequested
            "Exception" -> Exception
            "CancelRequested" -> CancelRequested
            "Cancelled" -> Cancelled
            else -> SdkUnknown(value)
        }
    }
}
