// Stand-in for the runtime package aws.smithy.kotlin.runtime.serde: the format-independent
// deserializer interfaces and the block forms the document deserializers call.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

public interface Deserializer {
    /** Starts reading an object; its fields are then read through the returned iterator. */
    public fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator

    /** Starts reading a list; its elements are then read through the returned iterator. */
    public fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator
}

public interface PrimitiveDeserializer {
    public fun deserializeString(): String
    public fun deserializeInt(): Int
    public fun deserializeBoolean(): Boolean
    public fun deserializeInstant(format: TimestampFormat): Instant

    /** Consumes a null value. */
    public fun deserializeNull(): Nothing?
}

public interface FieldIterator : PrimitiveDeserializer {
    /**
     * The index of the next field's descriptor, [UNKNOWN_FIELD] for a key no descriptor names, or
     * null at the end of the object.
     */
    public fun findNextFieldIndex(): Int?

    /** Consumes the current field's value, whatever it holds. */
    public fun skipValue()

    public companion object {
        public const val UNKNOWN_FIELD: Int = -2
    }
}

public interface ElementIterator : PrimitiveDeserializer {
    /** Whether another element follows; false consumes the end of the list. */
    public fun hasNextElement(): Boolean

    /** Whether the next element is a value rather than null. */
    public fun nextHasValue(): Boolean
}

public inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T =
    deserializeStruct(descriptor).block()

public inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T =
    deserializeList(descriptor).block()
