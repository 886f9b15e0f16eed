/*
 * Represents a phone number type as Local or TollFree, plus SdkUnknown for any other string. value
 * gives the wire text, and fromValue maps exact text back to the singleton case, so
 * fromValue("TollFree") returns TollFree and any other text keeps its raw form.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

public sealed class PhoneNumberType {
    public abstract val value: kotlin.String

    public object Local : PhoneNumberType() {
        override val value: kotlin.String = "Local"
        override fun toString(): kotlin.String = "Local"
    }

    public object TollFree : PhoneNumberType() {
        override val value: kotlin.String = "TollFree"
        override fun toString(): kotlin.String = "TollFree"
    }

    public data class SdkUnknown(override val value: kotlin.String) : PhoneNumberType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /** A value this class does not list is kept as SdkUnknown, so parsing goes on. */
        public fun fromValue(value: kotlin.String): PhoneNumberType = when (value) {
            "Local" -> Local
            "TollFree" -> TollFree
            else -> SdkUnknown(value)
        }
    }
}
