/*
 * Carries the error result for one phone number: an error code, a message and the id of the number
 * it applies to, all optional. It follows the same builder pattern as the other model classes
 * here. invoke or copy runs a block on a Builder and then builds. equals and hashCode compare all
 * three fields.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PhoneNumberError private constructor(builder: Builder) {
    public val errorCode: ErrorCode? = builder.errorCode

    public val errorMessage: String? = builder.errorMessage

    public val phoneNumberId: String? = builder.phoneNumberId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PhoneNumberError = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PhoneNumberError(")
        append("errorCode=$errorCode,")
        append("errorMessage=$errorMessage,")
        append("phoneNumberId=$phoneNumberId")
        append(")")
    }

    override fun hashCode(): Int {
        // With all fields null the hash is 0. With only phoneNumberId set, the hash equals that
        // string's hash, because the two earlier steps leave result at 0.
        var result = errorCode?.hashCode() ?: 0
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (phoneNumberId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PhoneNumberError

        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false
        if (phoneNumberId != other.phoneNumberId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): PhoneNumberError = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var errorCode: ErrorCode? = null

        public var errorMessage: String? = null

        public var phoneNumberId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PhoneNumberError) : this() {
            this.errorCode = x.errorCode
            this.errorMessage = x.errorMessage
            this.phoneNumberId = x.phoneNumberId
        }

        @PublishedApi
        internal fun build(): PhoneNumberError = PhoneNumberError(this)

        internal fun correctErrors(): Builder = this
    }
}
