/*
 * Maps the two known SIP rule trigger strings onto singleton objects and keeps any other string as
 * SdkUnknown. Here each known case's value and toString are the same text.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

public sealed class SipRuleTriggerType {
    public abstract val value: kotlin.String

    public object ToPhoneNumber : SipRuleTriggerType() {
        override val value: kotlin.String = "ToPhoneNumber"
        override fun toString(): kotlin.String = "ToPhoneNumber"
    }

    public object RequestUriHostname : SipRuleTriggerType() {
        override val value: kotlin.String = "RequestUriHostname"
        override fun toString(): kotlin.String = "RequestUriHostname"
    }

    /**
     * Because it is a data class, two SdkUnknown values holding the same string compare equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : SipRuleTriggerType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /** A value this class does not list is kept as SdkUnknown, so parsing goes on. */
        public fun fromValue(value: kotlin.String): SipRuleTriggerType = when (value) {
            "ToPhoneNumber" -> ToPhoneNumber
            "RequestUriHostname" -> RequestUriHostname
            else -> SdkUnknown(value)
        }
    }
}
