/*
 * Holds an optional list of phone number ids, set through Builder via the companion invoke or
 * copy; equality, hashing and toString all go through that one list.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchDeletePhoneNumberRequest private constructor(builder: Builder) {
    /**
     * Null and an empty list are different states: equals tells them apart, and hashCode gives 0
     * for null but 1 for an empty list.
     */
    public val phoneNumberIds: List<String>? = builder.phoneNumberIds

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): BatchDeletePhoneNumberRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchDeletePhoneNumberRequest(")
        append("phoneNumberIds=$phoneNumberIds")
        append(")")
    }

    override fun hashCode(): Int {
        var result = phoneNumberIds?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BatchDeletePhoneNumberRequest

        if (phoneNumberIds != other.phoneNumberIds) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): BatchDeletePhoneNumberRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var phoneNumberIds: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchDeletePhoneNumberRequest) : this() {
            // The list reference is taken as is, so copy() without a block gives a request sharing
            // the same list object.
            this.phoneNumberIds = x.phoneNumberIds
        }

        @PublishedApi
        internal fun build(): BatchDeletePhoneNumberRequest = BatchDeletePhoneNumberRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
