// Stand-in for the runtime package aws.smithy.kotlin.runtime.serde: the descriptors that name the
// fields of a structure for its serializer and deserializer.
package aws.smithy.kotlin.runtime.serde

public enum class SerialKind { Boolean, Integer, String, Enum, Timestamp, List, Map, Struct }

/** A trait of a field, such as its name on the wire. */
public interface FieldTrait

public class SdkFieldDescriptor(public val kind: SerialKind, vararg traits: FieldTrait) {
    public val traits: List<FieldTrait> = traits.toList()

    /** The field's place in its object descriptor; -1 until the field is registered in one. */
    public var index: Int = -1
        internal set
}

public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>) {
    public class Builder {
        private val fields = mutableListOf<SdkFieldDescriptor>()

        /** Registers the field; the order of registration gives each field its index. */
        public fun field(field: SdkFieldDescriptor) {
            field.index = fields.size
            fields.add(field)
        }

        public fun build(): SdkObjectDescriptor = SdkObjectDescriptor(fields.toList())
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
    }
}
