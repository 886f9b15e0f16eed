/*
 * Represents a request with no fields, built through the same Builder pattern as the other models.
 * Every instance equals every other, because equals checks only the class and hashCode is the
 * class's own hash.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetPhoneNumberSettingsRequest private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetPhoneNumberSettingsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetPhoneNumberSettingsRequest(")
        append(")")
    }

    /**
     * All instances share one hash, which stays consistent with equals being true for any two
     * instances.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetPhoneNumberSettingsRequest

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetPhoneNumberSettingsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // The copying constructor has nothing to carry over, so copy always yields a new instance
        // that is equal to the original.
        @PublishedApi
        internal constructor(x: GetPhoneNumberSettingsRequest) : this()

        @PublishedApi
        internal fun build(): GetPhoneNumberSettingsRequest = GetPhoneNumberSettingsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
