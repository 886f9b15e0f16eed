/*
 * Maps four upper-case wire strings to singleton objects and wraps any other string in SdkUnknown.
 * Each object's value is the wire string and its toString the PascalCase name; for example, value
 * "AVAYA_AURA_CONTACT_CENTER" prints as "AvayaAuraContactCenter".
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

/**
 * Because the class is sealed, an exhaustive when over this type must include SdkUnknown as well
 * as the four known members.
 */
public sealed class ContactCenterSystemType {
    public abstract val value: kotlin.String

    public object GenesysEngageOnPremises : ContactCenterSystemType() {
        override val value: kotlin.String = "GENESYS_ENGAGE_ON_PREMISES"
        override fun toString(): kotlin.String = "GenesysEngageOnPremises"
    }

    public object AvayaAuraCallCenterElite : ContactCenterSystemType() {
        override val value: kotlin.String = "AVAYA_AURA_CALL_CENTER_ELITE"
        override fun toString(): kotlin.String = "AvayaAuraCallCenterElite"
    }

    public object AvayaAuraContactCenter : ContactCenterSystemType() {
        override val value: kotlin.String = "AVAYA_AURA_CONTACT_CENTER"
        override fun toString(): kotlin.String = "AvayaAuraContactCenter"
    }

    public object CiscoUnifiedContactCenterEnterprise : ContactCenterSystemType() {
        override val value: kotlin.String = "CISCO_UNIFIED_CONTACT_CENTER_ENTERPRISE"
        override fun toString(): kotlin.String = "CiscoUnifiedContactCenterEnterprise"
    }

    /**
     * SdkUnknown is a data class, so two of them holding the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ContactCenterSystemType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * The match is exact: "avaya_aura_contact_center" in lower case hits no known member and comes
     * back as SdkUnknown.
     */
    public companion object {
        /** A value this class does not list is kept as SdkUnknown, so parsing goes on. */
        public fun fromValue(value: kotlin.String): ContactCenterSystemType = when (value) {
            "GENESYS_ENGAGE_ON_PREMISES" -> GenesysEngageOnPremises
            "AVAYA_AURA_CALL_CENTER_ELITE" -> AvayaAuraCallCenterElite
            "AVAYA_AURA_CONTACT_CENTER" -> AvayaAuraContactCenter
            "CISCO_UNIFIED_CONTACT_CENTER_ENTERPRISE" -> CiscoUnifiedContactCenterEnterprise
            else -> SdkUnknown(value)
        }
    }
}
