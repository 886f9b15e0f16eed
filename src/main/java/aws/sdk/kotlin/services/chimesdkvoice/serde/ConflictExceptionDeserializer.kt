/*
 * Builds a ConflictException from an HTTP error response. The class entry point creates a builder,
 * fills it from the body when there is one, then calls correctErrors and build. The internal
 * helper parses the JSON body for Code and Message and writes them into the builder it is given,
 * returning nothing. With a null payload no parsing happens, and the builder goes straight to
 * correctErrors and build.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.ConflictException
import aws.sdk.kotlin.services.chimesdkvoice.model.ErrorCode
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ConflictExceptionDeserializer : HttpDeserializer.NonStreaming<ConflictException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ConflictException {
        val builder = ConflictException.Builder()
        if (payload != null) {
            deserializeConflictExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeConflictExceptionError(builder: ConflictException.Builder, payload: ByteArray) {
    // Parses the whole payload as JSON, so an empty but non-null byte array still reaches this
    // parser.
    val deserializer = JsonDeserializer(payload)
    val CODE_DESCR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Code"))
    val MESSAGE_DESCR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCR = SdkObjectDescriptor.build {
        field(CODE_DESCR)
        field(MESSAGE_DESCR)
    }

    deserializer.deserializeStruct(OBJ_DESCR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Code is read as plain text and converted with ErrorCode.fromValue. The
                // descriptor is tagged Enum, but the value on the wire is a JSON string.
                CODE_DESCR.index -> builder.code = ErrorCode.fromValue(deserializeString())
                MESSAGE_DESCR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
