/*
 * Maps the wire strings "ACTIVE" and "INACTIVE" to singleton objects and any other string to
 * SdkUnknown, which keeps the original text.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

public sealed class AlexaSkillStatus {
    public abstract val value: kotlin.String

    public object Active : AlexaSkillStatus() {
        override val value: kotlin.String = "ACTIVE"
        /**
         * value carries the wire form and toString the readable one: Active.value is "ACTIVE", but
         * Active prints as "Active".
         */
        override fun toString(): kotlin.String = "Active"
    }

    public object Inactive : AlexaSkillStatus() {
        override val value: kotlin.String = "INACTIVE"
        override fun toString(): kotlin.String = "Inactive"
    }

    public data class SdkUnknown(override val value: kotlin.String) : AlexaSkillStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /** A value this class does not list is kept as SdkUnknown, so parsing goes on. */
        public fun fromValue(value: kotlin.String): AlexaSkillStatus = when (value) {
            "ACTIVE" -> Active
            "INACTIVE" -> Inactive
            else -> SdkUnknown(value)
        }
    }
}
