/*
 * Turns the HTTP response of a CreatePhoneNumberOrder call into a CreatePhoneNumberOrderResponse
 * or a thrown exception. deserialize checks the status first and sends any non-success status to
 * throwCreatePhoneNumberOrderError, which returns Nothing, so the body is parsed only for success
 * codes. On success the JSON body fills a response builder, and build follows correctErrors. On
 * error the restJson1 code is parsed once, a modeled exception deserializer is picked by that
 * code, and error metadata is attached before the throw.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.ChimeSdkVoiceException
import aws.sdk.kotlin.services.chimesdkvoice.model.CreatePhoneNumberOrderResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class CreatePhoneNumberOrderOperationDeserializer : HttpDeserializer.NonStreaming<CreatePhoneNumberOrderResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreatePhoneNumberOrderResponse {
        // The error helper always throws, so control never reaches the builder lines for a
        // non-success status.
        if (!call.response.status.isSuccess()) throwCreatePhoneNumberOrderError(context, call, payload)
        val builder = CreatePhoneNumberOrderResponse.Builder()
        // A null payload leaves the builder unfilled; a response is still built, with
        // phoneNumberOrder left unset.
        if (payload != null) deserializeCreatePhoneNumberOrderOperationBody(builder, payload)
        // Called on every success path, including one with no payload, and always before build.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreatePhoneNumberOrderError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // wrappedResponse holds the same bytes as payload, and wrappedCall carries it to the modeled
    // deserializers so they can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // Reads the error code and message from the headers and JSON body; an exception here means
        // the body could not be read as a restJson1 error.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        // The parse failure is kept as the cause, and the details passed to setAseErrorMetadata
        // are null because no code or message was obtained.
        val err = ChimeSdkVoiceException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    val ex = when(errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceLimitExceededException" -> ResourceLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceFailureException" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottledClientException" -> ThrottledClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedClientException" -> UnauthorizedClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ChimeSdkVoiceException(errorDetails.message)
    }

    // Runs after the exception is chosen, so modeled and generic exceptions both carry the parsed
    // details and the wrapped response.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreatePhoneNumberOrderOperationBody(builder: CreatePhoneNumberOrderResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Only PhoneNumberOrder is declared, so its index is the only value findNextFieldIndex can
    // return other than null or an unknown-key result.
    val PHONENUMBERORDER_DESCR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PhoneNumberOrder"))
    val OBJ_DESCR = SdkObjectDescriptor.build {
        field(PHONENUMBERORDER_DESCR)
    }

    deserializer.deserializeStruct(OBJ_DESCR) {
        // Reads keys until findNextFieldIndex returns null at the end of the object; keys not in
        // OBJ_DESCR are skipped with skipValue, so extra fields in the body do not fail the parse.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                PHONENUMBERORDER_DESCR.index -> builder.phoneNumberOrder = deserializePhoneNumberOrderDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
