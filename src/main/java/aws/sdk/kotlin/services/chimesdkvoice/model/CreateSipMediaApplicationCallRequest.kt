/*
 * Holds the inputs for creating a call through a SIP media application as an immutable value with
 * five nullable fields. Instances come only from a Builder: the companion `invoke` fills a fresh
 * one, and `copy` fills one seeded from an existing request. Value equality and hashing cover all
 * five fields. The text form hides every field except the application ID.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateSipMediaApplicationCallRequest private constructor(builder: Builder) {
    public val argumentsMap: Map<kotlin.String, kotlin.String>? = builder.argumentsMap

    public val fromPhoneNumber: kotlin.String? = builder.fromPhoneNumber

    public val sipHeaders: Map<kotlin.String, kotlin.String>? = builder.sipHeaders

    public val sipMediaApplicationId: kotlin.String? = builder.sipMediaApplicationId

    public val toPhoneNumber: kotlin.String? = builder.toPhoneNumber

    /**
     * Prints a fixed redaction marker for four fields whether they are null or not, so only
     * `sipMediaApplicationId` ever shows its real value in logs.
     */
    override fun toString(): kotlin.String = buildString {
        append("CreateSipMediaApplicationCallRequest(")
        append("argumentsMap=*** Sensitive Data Redacted ***,")
        append("fromPhoneNumber=*** Sensitive Data Redacted ***,")
        append("sipHeaders=*** Sensitive Data Redacted ***,")
        append("sipMediaApplicationId=$sipMediaApplicationId,")
        append("toPhoneNumber=*** Sensitive Data Redacted ***")
        append(")")
    }

    /**
     * Folds the fields in declaration order with multiplier 31, counting a null field as 0; a
     * request with every field null hashes to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = argumentsMap?.hashCode() ?: 0
        result = 31 * result + (fromPhoneNumber?.hashCode() ?: 0)
        result = 31 * result + (sipHeaders?.hashCode() ?: 0)
        result = 31 * result + (sipMediaApplicationId?.hashCode() ?: 0)
        result = 31 * result + (toPhoneNumber?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // A null `other` fails here because `javaClass` of null is null; beyond that, only objects
        // of exactly this class can match.
        if (javaClass != other?.javaClass) return false

        other as CreateSipMediaApplicationCallRequest

        if (argumentsMap != other.argumentsMap) return false
        if (fromPhoneNumber != other.fromPhoneNumber) return false
        if (sipHeaders != other.sipHeaders) return false
        if (sipMediaApplicationId != other.sipMediaApplicationId) return false
        if (toPhoneNumber != other.toPhoneNumber) return false

        return true
    }

    /**
     * The builder starts from this instance's field references, so `block` changes only what it
     * assigns; with the default empty block the result equals the original.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateSipMediaApplicationCallRequest = Builder(this).apply(block).build()

    public companion object {
        // Lets callers write `CreateSipMediaApplicationCallRequest { ... }`; any field the block
        // leaves unset stays null.
        public inline operator fun invoke(block: Builder.() -> Unit): CreateSipMediaApplicationCallRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var argumentsMap: Map<kotlin.String, kotlin.String>? = null

        public var fromPhoneNumber: kotlin.String? = null

        public var sipHeaders: Map<kotlin.String, kotlin.String>? = null

        public var sipMediaApplicationId: kotlin.String? = null

        public var toPhoneNumber: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateSipMediaApplicationCallRequest) : this() {
            this.argumentsMap = x.argumentsMap
            this.fromPhoneNumber = x.fromPhoneNumber
            this.sipHeaders = x.sipHeaders
            this.sipMediaApplicationId = x.sipMediaApplicationId
            this.toPhoneNumber = x.toPhoneNumber
        }

        @PublishedApi
        internal fun build(): CreateSipMediaApplicationCallRequest = CreateSipMediaApplicationCallRequest(this)

        /**
         * Returns the builder unchanged, with no field altered or filled in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
