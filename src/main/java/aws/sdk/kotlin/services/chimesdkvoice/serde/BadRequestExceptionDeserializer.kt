/*
 * Builds a BadRequestException from an HTTP error response. deserialize starts a fresh builder for
 * each call and passes a present body to deserializeBadRequestExceptionError, which copies the
 * JSON Code and Message into it. It finishes with correctErrors and then build. With a null body,
 * both fields stay unset.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.BadRequestException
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

class BadRequestExceptionDeserializer : HttpDeserializer.NonStreaming<BadRequestException> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): BadRequestException {
        // A new builder for each response, so no field from an earlier call can leak in.
        val builder = BadRequestException.Builder()
        // Without a body the exception is built from an empty builder.
        if (payload != null) {
            deserializeBadRequestExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Reads "Code" and "Message" from the JSON error body into [builder]; the caller builds it.
 */
internal fun deserializeBadRequestExceptionError(builder: BadRequestException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Code"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
    }
    // The loop asks for the next known field index until none is left. Each match reads one value,
    // and anything unmatched is skipped so the reader keeps advancing past unknown keys.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The Code string is mapped through ErrorCode.fromValue before it is stored.
                CODE_DESCRIPTOR.index -> builder.code = ErrorCode.fromValue(deserializeString())
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
