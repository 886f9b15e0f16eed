/*
 * Carries the settings for creating a SIP media application: region, endpoint list, name and tags,
 * all nullable. It is built only through the nested Builder, reached by the companion `invoke` or
 * by `copy`. Equality and hashing compare all four fields. The lists are compared by content,
 * using list equality.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateSipMediaApplicationRequest private constructor(builder: Builder) {
    public val awsRegion: kotlin.String? = builder.awsRegion

    public val endpoints: List<aws.sdk.kotlin.services.chimesdkvoice.model.SipMediaApplicationEndpoint>? = builder.endpoints

    public val name: kotlin.String? = builder.name

    public val tags: List<Tag>? = builder.tags

    /**
     * No field is redacted here, so the region, endpoints, name and tags all appear in full in the
     * text form.
     */
    override fun toString(): kotlin.String = buildString {
        append("CreateSipMediaApplicationRequest(")
        append("awsRegion=$awsRegion,")
        append("endpoints=$endpoints,")
        append("name=$name,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Mixes the four fields in order with factor 31, with 0 standing in for a null field; two
     * requests with equal lists give the same hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = awsRegion?.hashCode() ?: 0
        result = 31 * result + (endpoints?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateSipMediaApplicationRequest

        if (awsRegion != other.awsRegion) return false
        if (endpoints != other.endpoints) return false
        if (name != other.name) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Seeds the builder with this instance's list references, so the new request shares those
     * lists unless `block` assigns new ones.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateSipMediaApplicationRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateSipMediaApplicationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var awsRegion: kotlin.String? = null

        public var endpoints: List<aws.sdk.kotlin.services.chimesdkvoice.model.SipMediaApplicationEndpoint>? = null

        public var name: kotlin.String? = null

        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateSipMediaApplicationRequest) : this() {
            this.awsRegion = x.awsRegion
            this.endpoints = x.endpoints
            this.name = x.name
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateSipMediaApplicationRequest = CreateSipMediaApplicationRequest(this)

        /**
         * Returns this builder untouched; it does not fill in missing fields.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
