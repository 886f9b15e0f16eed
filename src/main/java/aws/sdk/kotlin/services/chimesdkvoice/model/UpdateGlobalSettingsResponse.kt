/*
 * Models the empty reply to updating global settings. The companion invoke creates a Builder, runs
 * the caller block on it and builds. As the type holds no properties, toString gives fixed text
 * and equals and hashCode use only the class.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateGlobalSettingsResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateGlobalSettingsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateGlobalSettingsResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateGlobalSettingsResponse

        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateGlobalSettingsResponse) : this()

        /**
         * PublishedApi lets public inline functions call this internal build.
         */
        @PublishedApi
        internal fun build(): UpdateGlobalSettingsResponse = UpdateGlobalSettingsResponse(this)

        /**
         * There is nothing to repair here, so the same builder is returned.
         */
        internal fun correctErrors(): Builder = this
    }
}
