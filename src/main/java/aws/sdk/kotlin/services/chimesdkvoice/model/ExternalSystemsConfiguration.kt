/*
 * Holds two optional lists, contact center system types and session border controller types, in an
 * immutable object made through a Builder. The companion invoke and copy both apply a caller block
 * to a Builder and then call build. build passes the builder to the private constructor, where
 * each property reads its builder field once. equals, hashCode and toString cover both lists in
 * the same order.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ExternalSystemsConfiguration private constructor(builder: Builder) {
    public val contactCenterSystemTypes: List<ContactCenterSystemType>? = builder.contactCenterSystemTypes

    public val sessionBorderControllerTypes: List<SessionBorderControllerType>? = builder.sessionBorderControllerTypes

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ExternalSystemsConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ExternalSystemsConfiguration(")
        append("contactCenterSystemTypes=$contactCenterSystemTypes,")
        append("sessionBorderControllerTypes=$sessionBorderControllerTypes")
        append(")")
    }

    override fun hashCode(): Int {
        var result = contactCenterSystemTypes?.hashCode() ?: 0
        // The two list hashes combine as 31 * first + second, with null counting as 0. If both
        // lists are null the result is 0; if only sessionBorderControllerTypes is set, the result
        // is just that list's hash.
        result = 31 * result + (sessionBorderControllerTypes?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rejects null and any other type before the cast that follows, so
        // that cast cannot fail.
        if (javaClass != other?.javaClass) return false

        other as ExternalSystemsConfiguration

        if (contactCenterSystemTypes != other.contactCenterSystemTypes) return false
        if (sessionBorderControllerTypes != other.sessionBorderControllerTypes) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ExternalSystemsConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var contactCenterSystemTypes: List<ContactCenterSystemType>? = null

        public var sessionBorderControllerTypes: List<SessionBorderControllerType>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ExternalSystemsConfiguration) : this() {
            // Only the list references are taken, so a copy shares both lists with the instance it
            // came from.
            this.contactCenterSystemTypes = x.contactCenterSystemTypes
            this.sessionBorderControllerTypes = x.sessionBorderControllerTypes
        }

        @PublishedApi
        internal fun build(): ExternalSystemsConfiguration = ExternalSystemsConfiguration(this)

        internal fun correctErrors(): Builder = this
    }
}
