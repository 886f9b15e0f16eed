/*
 * Maps the wire strings for session border controller types onto a closed set of singleton
 * objects, with SdkUnknown holding any other string. Each case exposes value, which is the exact
 * wire string, while toString gives the Kotlin case name instead. The two must not be swapped when
 * the value is written back out.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

public sealed class SessionBorderControllerType {
    /**
     * For SdkUnknown this is the string that was parsed, so an unknown type passes back out
     * through value unchanged.
     */
    public abstract val value: kotlin.String

    public object RibbonSbc : SessionBorderControllerType() {
        override val value: kotlin.String = "RIBBON_SBC"
        override fun toString(): kotlin.String = "RibbonSbc"
    }

    public object OracleAcmePacketSbc : SessionBorderControllerType() {
        override val value: kotlin.String = "ORACLE_ACME_PACKET_SBC"
        override fun toString(): kotlin.String = "OracleAcmePacketSbc"
    }

    public object AvayaSbce : SessionBorderControllerType() {
        override val value: kotlin.String = "AVAYA_SBCE"
        override fun toString(): kotlin.String = "AvayaSbce"
    }

    public object CiscoUnifiedBorderElement : SessionBorderControllerType() {
        override val value: kotlin.String = "CISCO_UNIFIED_BORDER_ELEMENT"
        override fun toString(): kotlin.String = "CiscoUnifiedBorderElement"
    }

    public object AudiocodesMediantSbc : SessionBorderControllerType() {
        override val value: kotlin.String = "AUDIOCODES_MEDIANT_SBC"
        override fun toString(): kotlin.String = "AudiocodesMediantSbc"
    }

    /**
     * As a data class it compares by value, so SdkUnknown("X") equals another SdkUnknown("X"). A
     * hand-built SdkUnknown("RIBBON_SBC"), however, never equals RibbonSbc.
     */
    public data class SdkUnknown(override val value: kotlin.String) : SessionBorderControllerType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * Matching is exact and case-sensitive, so "ribbon_sbc" becomes SdkUnknown("ribbon_sbc").
     */
    public companion object {
        /** A value this class does not list is kept as SdkUnknown, so parsing goes on. */
        public fun fromValue(value: kotlin.String): SessionBorderControllerType = when (value) {
            "RIBBON_SBC" -> RibbonSbc
            "ORACLE_ACME_PACKET_SBC" -> OracleAcmePacketSbc
            "AVAYA_SBCE" -> AvayaSbce
            "CISCO_UNIFIED_BORDER_ELEMENT" -> CiscoUnifiedBorderElement
            "AUDIOCODES_MEDIANT_SBC" -> AudiocodesMediantSbc
            else -> SdkUnknown(value)
        }
    }
}
