/*
 * Turns an error response body into a ForbiddenException. The HttpDeserializer creates a builder
 * and, when a payload exists, lets deserializeForbiddenExceptionError fill Code and Message from
 * it as JSON. It then corrects and builds the exception. The helper returns nothing and only
 * mutates the builder it is given.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.ErrorCode
import aws.sdk.kotlin.services.chimesdkvoice.model.ForbiddenException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ForbiddenExceptionDeserializer : HttpDeserializer.NonStreaming<ForbiddenException> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): ForbiddenException {
        val builder = ForbiddenException.Builder()
        // With a null payload, this method sets neither code nor message, and the exception is
        // still built.
        if (payload != null) {
            deserializeForbiddenExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * A new JsonDeserializer is made over the raw bytes on each call, so the payload is read from its
 * start.
 */
internal fun deserializeForbiddenExceptionError(builder: ForbiddenException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Code"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Code is read as a string and mapped through ErrorCode.fromValue. A repeated Code
                // or Message key overwrites the earlier value.
                CODE_DESCRIPTOR.index -> builder.code = ErrorCode.fromValue(deserializeString())
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // The loop ends only when no fields remain. Keys other than Code and Message are
                // skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
