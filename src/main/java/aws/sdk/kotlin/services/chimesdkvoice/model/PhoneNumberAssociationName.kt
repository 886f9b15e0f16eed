/*
 * Names the kind of resource a phone number association points at, as three singleton cases plus
 * SdkUnknown for any other string. value holds the wire text, and the companion's fromValue maps
 * text back to a case by exact match.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

public sealed class PhoneNumberAssociationName {
    public abstract val value: kotlin.String

    public object VoiceConnectorId : PhoneNumberAssociationName() {
        override val value: kotlin.String = "VoiceConnectorId"
        override fun toString(): kotlin.String = "VoiceConnectorId"
    }

    public object VoiceConnectorGroupId : PhoneNumberAssociationName() {
        override val value: kotlin.String = "VoiceConnectorGroupId"
        override fun toString(): kotlin.String = "VoiceConnectorGroupId"
    }

    public object SipRuleId : PhoneNumberAssociationName() {
        override val value: kotlin.String = "SipRuleId"
        override fun toString(): kotlin.String = "SipRuleId"
    }

    /**
     * Keeps the raw string, so value gives back exactly what was read. For example,
     * fromValue("PortId") yields SdkUnknown("PortId"), whose value is PortId and whose toString is
     * SdkUnknown(PortId).
     */
    public data class SdkUnknown(override val value: kotlin.String) : PhoneNumberAssociationName() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /** A value this class does not list is kept as SdkUnknown, so parsing goes on. */
        public fun fromValue(value: kotlin.String): PhoneNumberAssociationName = when (value) {
            "VoiceConnectorId" -> VoiceConnectorId
            "VoiceConnectorGroupId" -> VoiceConnectorGroupId
            "SipRuleId" -> SipRuleId
            else -> SdkUnknown(value)
        }
    }
}
