/*
 * Models the service's error code strings as a closed set of singleton objects plus an SdkUnknown
 * case that wraps any other string. Each case exposes its wire string as value, and fromValue maps
 * a string back to a case by exact match, so value and fromValue round-trip for every named case.
 * For every named case here, toString returns the same text as value.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

/**
 * Being sealed, a when over ErrorCode can be exhaustive, and such a when must handle SdkUnknown as
 * well as the sixteen named objects.
 */
public sealed class ErrorCode {
    /**
     * This is the exact string fromValue matches on, and matching is case-sensitive, so "notfound"
     * becomes SdkUnknown("notfound") rather than NotFound.
     */
    public abstract val value: kotlin.String

    public object AccessDenied : ErrorCode() {
        override val value: kotlin.String = "AccessDenied"
        override fun toString(): kotlin.String = "AccessDenied"
    }

    public object BadRequest : ErrorCode() {
        override val value: kotlin.String = "BadRequest"
        override fun toString(): kotlin.String = "BadRequest"
    }

    public object Conflict : ErrorCode() {
        override val value: kotlin.String = "Conflict"
        override fun toString(): kotlin.String = "Conflict"
    }

    public object Forbidden : ErrorCode() {
        override val value: kotlin.String = "Forbidden"
        override fun toString(): kotlin.String = "Forbidden"
    }

    public object Gone : ErrorCode() {
        override val value: kotlin.String = "Gone"
        override fun toString(): kotlin.String = "Gone"
    }

    public object NotFound : ErrorCode() {
        override val value: kotlin.String = "NotFound"
        override fun toString(): kotlin.String = "NotFound"
    }

    public object PhoneNumberAssociationsExist : ErrorCode() {
        override val value: kotlin.String = "PhoneNumberAssociationsExist"
        override fun toString(): kotlin.String = "PhoneNumberAssociationsExist"
    }

    public object PreconditionFailed : ErrorCode() {
        override val value: kotlin.String = "PreconditionFailed"
        override fun toString(): kotlin.String = "PreconditionFailed"
    }

    public object ResourceLimitExceeded : ErrorCode() {
        override val value: kotlin.String = "ResourceLimitExceeded"
        override fun toString(): kotlin.String = "ResourceLimitExceeded"
    }

    public object ServiceFailure : ErrorCode() {
        override val value: kotlin.String = "ServiceFailure"
        override fun toString(): kotlin.String = "ServiceFailure"
    }

    public object ServiceUnavailable : ErrorCode() {
        override val value: kotlin.String = "ServiceUnavailable"
        override fun toString(): kotlin.String = "ServiceUnavailable"
    }

    /**
     * Throttled and Throttling are separate cases with separate strings; fromValue does not merge
     * them, so a check for throttling has to test both.
     */
    public object Throttled : ErrorCode() {
        override val value: kotlin.String = "Throttled"
        override fun toString(): kotlin.String = "Throttled"
    }

    public object Throttling : ErrorCode() {
        override val value: kotlin.String = "Throttling"
        override fun toString(): kotlin.String = "Throttling"
    }

    public object Unauthorized : ErrorCode() {
        override val value: kotlin.String = "Unauthorized"
        override fun toString(): kotlin.String = "Unauthorized"
    }

    public object Unprocessable : ErrorCode() {
        override val value: kotlin.String = "Unprocessable"
        override fun toString(): kotlin.String = "Unprocessable"
    }

    public object VoiceConnectorGroupAssociationsExist : ErrorCode() {
        override val value: kotlin.String = "VoiceConnectorGroupAssociationsExist"
        override fun toString(): kotlin.String = "VoiceConnectorGroupAssociationsExist"
    }

    /**
     * As a data class, two SdkUnknown instances holding the same string are equal and hash alike;
     * for example, SdkUnknown("Teapot") == SdkUnknown("Teapot") is true. Each named case is a
     * single object.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ErrorCode() {
        /**
         * Wrapping the raw string keeps unknown codes distinct from named ones in logs;
         * fromValue("Teapot").toString() gives "SdkUnknown(Teapot)".
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * fromValue is the only mapping from strings to cases. A new case needs both an object and a
     * branch here, or its string still parses as SdkUnknown.
     */
    public companion object {
        /** A value this class does not list is kept as SdkUnknown, so parsing goes on. */
        public fun fromValue(value: kotlin.String): ErrorCode = when (value) {
            "AccessDenied" -> AccessDenied
            "BadRequest" -> BadRequest
            "Conflict" -> Conflict
            "Forbidden" -> Forbidden
            "Gone" -> Gone
            "NotFound" -> NotFound
            "PhoneNumberAssociationsExist" -> PhoneNumberAssociationsExist
            "PreconditionFailed" -> PreconditionFailed
            "ResourceLimitExceeded" -> ResourceLimitExceeded
            "ServiceFailure" -> ServiceFailure
            "ServiceUnavailable" -> ServiceUnavailable
            "Throttled" -> Throttled
            "Throttling" -> Throttling
            "Unauthorized" -> Unauthorized
            "Unprocessable" -> Unprocessable
            "VoiceConnectorGroupAssociationsExist" -> VoiceConnectorGroupAssociationsExist
            else -> SdkUnknown(value)
        }
    }
}
