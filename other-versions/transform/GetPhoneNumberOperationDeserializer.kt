/*
 * Turns a GetPhoneNumber HTTP reply into either a thrown service exception or fields on a response
 * builder. On failure, throwGetPhoneNumberError reads the body once and gets the restJson1 error
 * code from it. It then passes a copy of the call that carries the buffered body to the
 * deserializer for that code. On success, deserializeGetPhoneNumberOperationBody walks the
 * top-level JSON object and sets the builder's phoneNumber from the PhoneNumber member.
 */
package aws.sdk.kotlin.services.chimesdkvoice.transform

import aws.sdk.kotlin.services.chimesdkvoice.model.ChimeSdkVoiceException
import aws.sdk.kotlin.services.chimesdkvoice.model.GetPhoneNumberResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwGetPhoneNumberError(context: ExecutionContext, call: HttpCall): Nothing {
    val rawResp = call.response
    // The body is read into memory here so the same bytes serve both the error-code lookup and,
    // through wrappedCall, the per-code deserializers below.
    val payload = rawResp.body.readAll()
    val wrappedResponse = rawResp.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body is not a parseable restJson1 error, a generic ChimeSdkVoiceException is thrown
    // instead, wrapping the parse failure, with the response attached and no error details.
    val error = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val ex = ChimeSdkVoiceException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
        throw ex
    }

    // Each known code goes to its own deserializer, which receives wrappedCall so it reads the
    // buffered bytes. Any other code falls back to a plain ChimeSdkVoiceException that carries
    // only the parsed message.
    val ex = when (error.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceFailureException" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "UnauthorizedClientException" -> UnauthorizedClientExceptionDeserializer().deserialize(context, wrappedCall)
        "ThrottledClientException" -> ThrottledClientExceptionDeserializer().deserialize(context, wrappedCall)

        else -> ChimeSdkVoiceException(error.message)
    }.also {
        // Attaches the response and the parsed error details to whichever exception was chosen,
        // before it is thrown.
        setAseErrorMetadata(it, wrappedResponse, error)
    }
    throw ex
}

/**
 * The descriptors are rebuilt on every call. Example: a payload of {"PhoneNumber":{...},"Other":1}
 * sets builder.phoneNumber from the nested object and skips Other. An object with no PhoneNumber
 * member leaves the builder untouched.
 */
internal fun deserializeGetPhoneNumberOperationBody(builder: GetPhoneNumberResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val PHONENUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PhoneNumber"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PHONENUMBER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the object's members run out, which ends the loop.
        // Members not described by OBJ_DESCRIPTOR are skipped, so unknown fields do not stop
        // parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                PHONENUMBER_DESCRIPTOR.index -> builder.phoneNumber = deserializePhoneNumberDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
