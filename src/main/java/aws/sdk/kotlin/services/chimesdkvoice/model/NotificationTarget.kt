/*
 * Lists notification target kinds as three singleton objects plus an SdkUnknown case for any other
 * string. fromValue maps a wire string to a case by exact, case-sensitive match, and value gives
 * the string back.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

public sealed class NotificationTarget {
    public abstract val value: kotlin.String

    public object EventBridge : NotificationTarget() {
        override val value: kotlin.String = "EventBridge"
        override fun toString(): kotlin.String = "EventBridge"
    }

    public object Sns : NotificationTarget() {
        /**
         * The wire value is "SNS" but toString gives "Sns". Code that serializes must use value,
         * because fromValue("Sns") yields SdkUnknown("Sns").
         */
        override val value: kotlin.String = "SNS"
        override fun toString(): kotlin.String = "Sns"
    }

    public object Sqs : NotificationTarget() {
        override val value: kotlin.String = "SQS"
        override fun toString(): kotlin.String = "Sqs"
    }

    /**
     * SdkUnknown instances with equal strings are equal, because it is a data class.
     */
    public data class SdkUnknown(override val value: kotlin.String) : NotificationTarget() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /** A value this class does not list is kept as SdkUnknown, so parsing goes on. */
        public fun fromValue(value: kotlin.String): NotificationTarget = when (value) {
            "EventBridge" -> EventBridge
            "SNS" -> Sns
            "SQS" -> Sqs
            else -> SdkUnknown(value)
        }
    }
}
