package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * An association of a phone number.
 */
public class PhoneNumberAssociation private constructor(builder: Builder) {
    /**
     * Date and time when the phone number was associated.
     */
    public val associatedTimestamp: Instant? = builder.associatedTimestamp

    /**
     * The name of the association.
     */
    public val name: PhoneNumberAssociationName? = builder.name

    /**
     * The value of the association.
     */
    public val value: String? = builder.value

    override fun toString(): String = buildString {
        append("PhoneNumberAssociation(")
        append("associatedTimestamp=$associatedTimestamp,")
        append("name=$name,")
        // Unlike PhoneNumber, no field here is redacted, so value is printed as is.
        append("value=$value")
        append(")")
    }

    /**
     * Null fields count as 0. For three fields the result is (h(associatedTimestamp) * 31 +
     * h(name)) * 31 + h(value), so an all-null instance hashes to 0.
     */
    override fun hashCode(): Int {
        var result = associatedTimestamp?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match. Also returns false when other is null.
        if (javaClass != other?.javaClass) return false

        other as PhoneNumberAssociation

        if (associatedTimestamp != other.associatedTimestamp) return false
        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Creates a copy of this [PhoneNumberAssociation] instance with the [block] applied.
     * @return a new [PhoneNumberAssociation] instance with the [block] applied to the DSL builder.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): PhoneNumberAssociation {
        val builder = Builder(this)
        // The block runs on a builder already holding this instance's fields, so anything it does
        // not set is kept.
        block(builder)
        return builder.build()
    }

    public companion object {
        /**
         * Creates a new [PhoneNumberAssociation] instance with the [block] applied.
         * @return a new [PhoneNumberAssociation] instance with the [block] applied to the DSL builder.
         */
        public operator fun invoke(block: Builder.() -> Unit): PhoneNumberAssociation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Date and time when the phone number was associated.
         */
        public var associatedTimestamp: Instant? = null

        /**
         * The name of the association.
         */
        public var name: PhoneNumberAssociationName? = null

        /**
         * The value of the association.
         */
        public var value: String? = null

        @PublishedApi
        internal constructor()
        /**
         * Every field must be copied here, or copy would lose it.
         */
        @PublishedApi
        internal constructor(x: PhoneNumberAssociation) : this() {
            this.associatedTimestamp = x.associatedTimestamp
            this.name = x.name
            this.value = x.value
        }

        /**
         * No validation is done, so every field may be null in the result.
         */
        @PublishedApi
        internal fun build(): PhoneNumberAssociation = PhoneNumberAssociation(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
