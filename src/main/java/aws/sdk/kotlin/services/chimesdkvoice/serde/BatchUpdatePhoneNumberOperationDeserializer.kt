/*
 * Turns the HTTP response of a batch phone number update into a BatchUpdatePhoneNumberResponse, or
 * throws a typed exception when the status is not a success. On success, the JSON body's
 * PhoneNumberErrors list is parsed into the response builder. On failure, the restJson1 error code
 * is read and mapped to a matching exception deserializer. Error metadata is then attached before
 * the exception is thrown.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.BatchUpdatePhoneNumberResponse
import aws.sdk.kotlin.services.chimesdkvoice.model.ChimeSdkVoiceException
import aws.sdk.kotlin.services.chimesdkvoice.model.PhoneNumberError
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class BatchUpdatePhoneNumberOperationDeserializer : HttpDeserializer.NonStreaming<BatchUpdatePhoneNumberResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchUpdatePhoneNumberResponse {
        val builder = BatchUpdatePhoneNumberResponse.Builder()
        // throwBatchUpdatePhoneNumberError returns Nothing, so the body parsing below only ever
        // runs for success statuses.
        if (!call.response.status.isSuccess()) {
            throwBatchUpdatePhoneNumberError(context, call, payload)
        }

        // With a null payload no fields are read, and the response is built from an untouched
        // builder.
        if (payload != null) {
            deserializeBatchUpdatePhoneNumberOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }

}

internal fun throwBatchUpdatePhoneNumberError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The exception deserializers and setAseErrorMetadata read the body again, so the response is
    // rebuilt around the bytes that were already read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, the parse failure becomes the cause of a generic
    // ChimeSdkVoiceException, and metadata is set without error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw ChimeSdkVoiceException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

        // The parsed code picks the deserializer; for example "NotFoundException" goes to
        // NotFoundExceptionDeserializer, while an unrecognised code falls back to a generic
        // exception carrying only the parsed message.
        val ex = when (errorDetails.code) {
            "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ServiceFailureException" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "UnauthorizedClientException" -> UnauthorizedClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ThrottledClientException" -> ThrottledClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ChimeSdkVoiceException(errorDetails.message)
    }
    // Every exception from the mapping, generic or typed, gets the response and parsed error
    // details attached before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeBatchUpdatePhoneNumberOperationBody(builder: BatchUpdatePhoneNumberResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on each call; findNextFieldIndex matches incoming JSON keys
    // against this field's index.
    val PHONENUMBERERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PhoneNumberErrors"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PHONENUMBERERRORS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the object, and keys
        // other than PhoneNumberErrors are skipped.
        loop@while (true) {
            when(findNextFieldIndex()) {
                PHONENUMBERERRORS_DESCRIPTOR.index -> builder.phoneNumberErrors =
                    deserializer.deserializeList(PHONENUMBERERRORS_DESCRIPTOR) {
                        val col0 = mutableListOf<PhoneNumberError>()
                        while (hasNextElement()) {
                            // Null list entries are consumed and dropped, so a list like [error,
                            // null, error] yields two PhoneNumberError values.
                            if (nextHasValue()) {
                                val el0 = deserializePhoneNumberErrorDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

}
