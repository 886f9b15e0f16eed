/*
 * Wraps an optional list of UpdatePhoneNumberRequestItem values behind a Builder; instances come
 * from the companion invoke or from copy, and both end in build.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The private constructor leaves Builder.build as the only way to create an instance.
 */
public class BatchUpdatePhoneNumberRequest private constructor(builder: Builder) {
    public val updatePhoneNumberRequestItems: List<UpdatePhoneNumberRequestItem>? = builder.updatePhoneNumberRequestItems

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): BatchUpdatePhoneNumberRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchUpdatePhoneNumberRequest(")
        append("updatePhoneNumberRequestItems=$updatePhoneNumberRequestItems")
        append(")")
    }

    override fun hashCode(): Int {
        var result = updatePhoneNumberRequestItems?.hashCode() ?: 0
        return result
    }

    /**
     * Lists compare element by element in order, each element by its own equals, so the same items
     * in a different order are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BatchUpdatePhoneNumberRequest

        if (updatePhoneNumberRequestItems != other.updatePhoneNumberRequestItems) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): BatchUpdatePhoneNumberRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var updatePhoneNumberRequestItems: List<UpdatePhoneNumberRequestItem>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchUpdatePhoneNumberRequest) : this() {
            // The existing list reference moves across unchanged; copy only changes the list when
            // its block assigns a new one.
            this.updatePhoneNumberRequestItems = x.updatePhoneNumberRequestItems
        }

        @PublishedApi
        internal fun build(): BatchUpdatePhoneNumberRequest = BatchUpdatePhoneNumberRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
