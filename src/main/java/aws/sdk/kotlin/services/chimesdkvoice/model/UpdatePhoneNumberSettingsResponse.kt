/*
 * Represents the empty reply to updating phone number settings. Callers create it through the
 * companion invoke, which applies a configuration block to a fresh Builder and then builds.
 * Because there is no state, every instance prints as the bare class name with empty parentheses
 * and equals every other instance.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdatePhoneNumberSettingsResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdatePhoneNumberSettingsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdatePhoneNumberSettingsResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdatePhoneNumberSettingsResponse

        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdatePhoneNumberSettingsResponse) : this()

        @PublishedApi
        internal fun build(): UpdatePhoneNumberSettingsResponse = UpdatePhoneNumberSettingsResponse(this)

        /**
         * Returns this builder as it is, since there are no fields to correct.
         */
        internal fun correctErrors(): Builder = this
    }
}
