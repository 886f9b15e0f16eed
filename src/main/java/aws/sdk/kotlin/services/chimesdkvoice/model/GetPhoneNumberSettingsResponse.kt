/*
 * Holds the outbound calling name settings returned for a phone number, as an immutable value
 * built only through its nested Builder. Callers fill a Builder inside a DSL block, through either
 * the companion invoke or copy, and build passes that builder to the private constructor, which
 * reads each field once. toString masks callingName but prints the timestamp. equals and hashCode
 * both compare the two fields, so they stay consistent with each other.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

class GetPhoneNumberSettingsResponse private constructor(builder: Builder) {
    /**
     * The outbound calling name.
     */
    val callingName: kotlin.String? = builder.callingName

    /**
     * The time the outbound calling name was last updated.
     */
    val callingNameUpdatedTimestamp: Instant? = builder.callingNameUpdatedTimestamp
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetPhoneNumberSettingsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetPhoneNumberSettingsResponse(")
        // The name is never printed, so logging this object does not expose it, yet equals and
        // hashCode still take it into account.
        append("callingName=*** Sensitive Data Redacted ***,")
        append("callingNameUpdatedTimestamp=$callingNameUpdatedTimestamp")
        append(")")
    }

    override fun hashCode(): Int {
        var result = callingName?.hashCode() ?: 0
        // Fields are combined with the usual multiplier of 31, and a null field contributes 0, so
        // an instance with both fields null hashes to 0.
        result = 31 * result + (callingNameUpdatedTimestamp?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetPhoneNumberSettingsResponse

        if (callingName != other.callingName) return false
        if (callingNameUpdatedTimestamp != other.callingNameUpdatedTimestamp) return false

        return true
    }

    /**
     * A new Builder is seeded with this instance's values, so only the fields set in the block
     * change; with the default empty block the result is equal to this instance but is a distinct
     * object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetPhoneNumberSettingsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The outbound calling name.
         */
        public var callingName: kotlin.String? = null

        /**
         * The time the outbound calling name was last updated.
         */
        public var callingNameUpdatedTimestamp: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetPhoneNumberSettingsResponse) : this() {
            this.callingName = x.callingName
            this.callingNameUpdatedTimestamp = x.callingNameUpdatedTimestamp
        }

        @PublishedApi
        internal fun build(): GetPhoneNumberSettingsResponse = GetPhoneNumberSettingsResponse(this)

        // Returns the builder unchanged; no field is defaulted or adjusted here.
        internal fun correctErrors(): Builder = this
    }
}
