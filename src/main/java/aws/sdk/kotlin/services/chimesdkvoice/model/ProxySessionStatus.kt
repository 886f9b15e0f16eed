package aws.sdk.kotlin.services.chimesdkvoice.model

public sealed class ProxySessionStatus {
    public abstract val value: kotlin.String

    public object Open : ProxySessionStatus() {
        override val value: kotlin.String = "Open"
        override fun toString(): kotlin.String = "Open"
    }

    public object InProgress : ProxySessionStatus() {
        override val value: kotlin.String = "InProgress"
        override fun toString(): kotlin.String = "InProgress"
    }

    public object Closed : ProxySessionStatus() {
        override val value: kotlin.String = "Closed"
        override fun toString(): kotlin.String = "Closed"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ProxySessionStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /** A value this class does not list is kept as SdkUnknown, so parsing goes on. */
        public fun fromValue(value: kotlin.String): ProxySessionStatus = when (value) {
            "Open" -> Open
            "InProgress" -> InProgress
            "Closed" -> Closed
            else -> SdkUnknown(value)
        }
    }
}
