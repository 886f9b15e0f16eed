/*
 * Represents a phone number order type as two singleton cases, New and Porting, plus SdkUnknown
 * for any other string. value gives the wire string, and fromValue maps an exact string back, so
 * fromValue("New") returns the New object itself and "new" becomes SdkUnknown("new").
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

public sealed class PhoneNumberOrderType {
    public abstract val value: kotlin.String

    public object New : PhoneNumberOrderType() {
        override val value: kotlin.String = "New"
        override fun toString(): kotlin.String = "New"
    }

    public object Porting : PhoneNumberOrderType() {
        override val value: kotlin.String = "Porting"
        override fun toString(): kotlin.String = "Porting"
    }

    public data class SdkUnknown(override val value: kotlin.String) : PhoneNumberOrderType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /** A value this class does not list is kept as SdkUnknown, so parsing goes on. */
        public fun fromValue(value: kotlin.String): PhoneNumberOrderType = when (value) {
            "New" -> New
            "Porting" -> Porting
            else -> SdkUnknown(value)
        }
    }
}
