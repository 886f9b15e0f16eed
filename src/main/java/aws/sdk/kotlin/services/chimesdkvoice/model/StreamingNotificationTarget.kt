/*
 * Holds one optional NotificationTarget in an immutable value object that can only be made through
 * its nested Builder. The companion invoke and copy both fill a Builder with a lambda and call
 * build, which passes the builder to the private constructor. Equality, hashing and the text form
 * all depend on that single field.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StreamingNotificationTarget private constructor(builder: Builder) {
    public val notificationTarget: NotificationTarget? = builder.notificationTarget

    public companion object {
        /**
         * Allows StreamingNotificationTarget { notificationTarget = ... }. A lambda that sets
         * nothing yields an instance whose field is null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): StreamingNotificationTarget = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StreamingNotificationTarget(")
        append("notificationTarget=$notificationTarget")
        append(")")
    }

    override fun hashCode(): Int {
        // When the field is null the hash is 0, so every empty instance hashes alike and, by
        // equals, compares equal.
        var result = notificationTarget?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StreamingNotificationTarget

        if (notificationTarget != other.notificationTarget) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): StreamingNotificationTarget = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var notificationTarget: NotificationTarget? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StreamingNotificationTarget) : this() {
            this.notificationTarget = x.notificationTarget
        }

        @PublishedApi
        internal fun build(): StreamingNotificationTarget = StreamingNotificationTarget(this)

        internal fun correctErrors(): Builder = this
    }
}
