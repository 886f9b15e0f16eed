/*
 * Carries one page of SipMediaApplication results and an optional nextToken in an immutable object
 * built through a Builder. invoke starts from an empty builder and copy from one seeded with this
 * instance, and both apply the caller's block before build. equals and hashCode cover both fields,
 * with lists compared element by element.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListSipMediaApplicationsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken

    /**
     * null and an empty list are distinct, because they differ under equals and in their hash
     * contribution.
     */
    public val sipMediaApplications: List<SipMediaApplication>? = builder.sipMediaApplications

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListSipMediaApplicationsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListSipMediaApplicationsResponse(")
        append("nextToken=$nextToken,")
        append("sipMediaApplications=$sipMediaApplications")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // For example, nextToken null and an empty list give 31 * 0 + 1 = 1, while both fields
        // null give 0.
        result = 31 * result + (sipMediaApplications?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListSipMediaApplicationsResponse

        if (nextToken != other.nextToken) return false
        if (sipMediaApplications != other.sipMediaApplications) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListSipMediaApplicationsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null

        public var sipMediaApplications: List<SipMediaApplication>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListSipMediaApplicationsResponse) : this() {
            this.nextToken = x.nextToken
            // copy shares this list reference with the instance it came from.
            this.sipMediaApplications = x.sipMediaApplications
        }

        @PublishedApi
        internal fun build(): ListSipMediaApplicationsResponse = ListSipMediaApplicationsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
