/*
 * Represents the status of one ordered phone number as a closed set of singleton cases plus a
 * catch-all for other strings. Each case carries its exact wire string in value, and the
 * companion's fromValue maps a string back to its case. Callers can therefore match on the type
 * and still keep strings the set does not list.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

public sealed class OrderedPhoneNumberStatus {
    public abstract val value: kotlin.String

    public object Processing : OrderedPhoneNumberStatus() {
        override val value: kotlin.String = "Processing"
        override fun toString(): kotlin.String = "Processing"
    }

    public object Acquired : OrderedPhoneNumberStatus() {
        override val value: kotlin.String = "Acquired"
        override fun toString(): kotlin.String = "Acquired"
    }

    public object Failed : OrderedPhoneNumberStatus() {
        override val value: kotlin.String = "Failed"
        override fun toString(): kotlin.String = "Failed"
    }

    /**
     * SdkUnknown is a data class, so two instances holding the same value string compare equal and
     * hash alike, though they are separate objects.
     */
    public data class SdkUnknown(override val value: kotlin.String) : OrderedPhoneNumberStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /** A value this class does not list is kept as SdkUnknown, so parsing goes on. */
        public fun fromValue(value: kotlin.String): OrderedPhoneNumberStatus = when (value) {
            "Processing" -> Processing
            "Acquired" -> Acquired
            "Failed" -> Failed
            else -> SdkUnknown(value)
        }
    }
}
