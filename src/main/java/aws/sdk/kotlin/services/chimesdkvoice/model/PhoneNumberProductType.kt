/*
 * Represents a phone number product type as two singleton cases plus SdkUnknown for any other
 * string. value holds the wire text, and the companion's fromValue maps exact text back to its
 * case.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

public sealed class PhoneNumberProductType {
    public abstract val value: kotlin.String

    public object VoiceConnector : PhoneNumberProductType() {
        override val value: kotlin.String = "VoiceConnector"
        override fun toString(): kotlin.String = "VoiceConnector"
    }

    public object SipMediaApplicationDialIn : PhoneNumberProductType() {
        override val value: kotlin.String = "SipMediaApplicationDialIn"
        override fun toString(): kotlin.String = "SipMediaApplicationDialIn"
    }

    /**
     * Because the class is sealed, a when over PhoneNumberProductType must also handle this case
     * to be exhaustive without an else branch.
     */
    public data class SdkUnknown(override val value: kotlin.String) : PhoneNumberProductType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /** A value this class does not list is kept as SdkUnknown, so parsing goes on. */
        public fun fromValue(value: kotlin.String): PhoneNumberProductType = when (value) {
            "VoiceConnector" -> VoiceConnector
            "SipMediaApplicationDialIn" -> SipMediaApplicationDialIn
            else -> SdkUnknown(value)
        }
    }
}
