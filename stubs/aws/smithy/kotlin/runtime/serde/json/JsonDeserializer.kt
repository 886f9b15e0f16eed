// Stand-in for the runtime package aws.smithy.kotlin.runtime.serde.json: reads a JSON document
// through jackson-core's streaming parser. Nested objects and lists are read from the same parser,
// so a document function hands this deserializer on to the functions of its members.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.PrimitiveDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

public class JsonDeserializer(payload: ByteArray) : Deserializer, ElementIterator {
    private val parser = JsonFactory().createParser(payload)
    private var peeked = false

    /** The next token, left unconsumed. */
    private fun peek(): JsonToken? {
        if (!peeked) {
            parser.nextToken()
            peeked = true
        }
        return parser.currentToken()
    }

    private fun next(): JsonToken? {
        if (peeked) {
            peeked = false
            return parser.currentToken()
        }
        return parser.nextToken()
    }

    private fun expect(token: JsonToken) {
        val actual = next()
        check(actual == token) { "expected $token but found $actual" }
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator {
        expect(JsonToken.START_OBJECT)
        return JsonFieldIterator(descriptor)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator {
        expect(JsonToken.START_ARRAY)
        return this
    }

    override fun hasNextElement(): Boolean {
        if (peek() != JsonToken.END_ARRAY) return true
        next()
        return false
    }

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    override fun deserializeString(): String {
        expect(JsonToken.VALUE_STRING)
        return parser.text
    }

    override fun deserializeInt(): Int {
        expect(JsonToken.VALUE_NUMBER_INT)
        return parser.intValue
    }

    override fun deserializeBoolean(): Boolean = when (val token = next()) {
        JsonToken.VALUE_TRUE -> true
        JsonToken.VALUE_FALSE -> false
        else -> error("expected a boolean but found $token")
    }

    /**
     * The format argument is ignored in this stub, which always parses an ISO 8601 string; the
     * runtime deserializer reads each format its own way.
     */
    override fun deserializeInstant(format: TimestampFormat): Instant = Instant.fromIso8601(deserializeString())

    override fun deserializeNull(): Nothing? {
        expect(JsonToken.VALUE_NULL)
        return null
    }

    private inner class JsonFieldIterator(descriptor: SdkObjectDescriptor) : FieldIterator, PrimitiveDeserializer by this@JsonDeserializer {
        private val indexByName = descriptor.fields.associate { it.serialName to it.index }

        override fun findNextFieldIndex(): Int? {
            while (true) {
                val token = next()
                if (token == JsonToken.END_OBJECT) return null
                check(token == JsonToken.FIELD_NAME) { "expected a field name but found $token" }
                val name = parser.currentName()
                // A field whose value is null is read as absent.
                if (peek() == JsonToken.VALUE_NULL) {
                    next()
                    continue
                }
                return indexByName[name] ?: FieldIterator.UNKNOWN_FIELD
            }
        }

        override fun skipValue() {
            next()
            parser.skipChildren()
        }
    }
}
