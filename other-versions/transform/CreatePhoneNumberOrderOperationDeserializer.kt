/*
 * Turns CreatePhoneNumberOrder HTTP responses into results: a failure becomes a thrown typed
 * ChimeSdkVoiceException, and a successful JSON body fills the response builder. The error path
 * buffers the body once and reads the error code from the headers and payload. It then hands a
 * call rebuilt around that buffer to the matching per-error deserializer and attaches the common
 * AWS metadata. The success path reads only the PhoneNumberOrder member and skips any other key.
 */
package aws.sdk.kotlin.services.chimesdkvoice.transform

import aws.sdk.kotlin.services.chimesdkvoice.model.ChimeSdkVoiceException
import aws.sdk.kotlin.services.chimesdkvoice.model.CreatePhoneNumberOrderResponse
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

internal suspend fun throwCreatePhoneNumberOrderError(context: ExecutionContext, call: HttpCall): Nothing  {
    // The body is read fully here, and the copied call below carries these bytes so each per-error
    // deserializer reads the buffer rather than the already-read body stream.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the code and message cannot be parsed, a generic exception is thrown instead, with
    // metadata taken from the response alone and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw ChimeSdkVoiceException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Codes are matched exactly; any code not listed, for example a new service error, falls back
    // to the base exception with the parsed message.
    val err: ChimeSdkVoiceException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceLimitExceededException" -> ResourceLimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceFailureException" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall)
        "ThrottledClientException" -> ThrottledClientExceptionDeserializer().deserialize(context, wrappedCall)
        "UnauthorizedClientException" -> UnauthorizedClientExceptionDeserializer().deserialize(context, wrappedCall)
        else -> ChimeSdkVoiceException(errorDetails.message)
    }

    // populate AWS metadata fields common to all service errors
    setAseErrorMetadata(err, wrappedResponse, errorDetails)

    // The declared return type is Nothing, so callers only ever see this function end by throwing.
    throw err
}

@OptIn(ExperimentalStdlibApi::class, kotlin.time.ExperimentalTime::class)
internal fun deserializeCreatePhoneNumberOrderOperationBody(builder: CreatePhoneNumberOrderResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val PHONENUMBERORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PhoneNumberOrder"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PHONENUMBERORDER_DESCRIPTOR)
    }
    // Fields are read in whatever order they appear; unknown keys are skipped, and a null index
    // means the object has ended.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                PHONENUMBERORDER_DESCRIPTOR.index -> builder.phoneNumberOrder = deserializePhoneNumberOrderDocument(deserializer)
                null -> break
                else -> skipValue()
            }
        }
    }
}
