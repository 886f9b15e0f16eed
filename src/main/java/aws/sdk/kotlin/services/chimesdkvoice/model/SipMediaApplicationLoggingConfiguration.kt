/*
 * Holds the message-logging switch for a SIP media application as a nullable Boolean, built
 * through invoke or copy on the Builder. The three states null, true and false stay distinct
 * through equals, hashCode and toString, so an unset flag is not treated as false.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SipMediaApplicationLoggingConfiguration private constructor(builder: Builder) {
    public val enableSipMediaApplicationMessageLogs: Boolean? = builder.enableSipMediaApplicationMessageLogs

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SipMediaApplicationLoggingConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SipMediaApplicationLoggingConfiguration(")
        append("enableSipMediaApplicationMessageLogs=$enableSipMediaApplicationMessageLogs")
        append(")")
    }

    override fun hashCode(): Int {
        // Boolean hashes are 1231 for true and 1237 for false, and null gives 0, so each of the
        // three states hashes differently.
        var result = enableSipMediaApplicationMessageLogs?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SipMediaApplicationLoggingConfiguration

        if (enableSipMediaApplicationMessageLogs != other.enableSipMediaApplicationMessageLogs) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): SipMediaApplicationLoggingConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var enableSipMediaApplicationMessageLogs: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SipMediaApplicationLoggingConfiguration) : this() {
            // Copying the flag keeps null as null, so the copy block has to set it explicitly to
            // change it.
            this.enableSipMediaApplicationMessageLogs = x.enableSipMediaApplicationMessageLogs
        }

        @PublishedApi
        internal fun build(): SipMediaApplicationLoggingConfiguration = SipMediaApplicationLoggingConfiguration(this)

        internal fun correctErrors(): Builder = this
    }
}
