/*
 * Turns the HTTP reply to the update-phone-number-settings call into either an empty response
 * object or a thrown exception. A success status yields a newly built response with nothing read
 * from the body. Any other status goes to the private error function, which buffers the body once,
 * parses it as a restJson1 error, picks an exception by error code, and attaches response metadata
 * before throwing.
 */
package aws.sdk.kotlin.services.chimesdkvoice.transform

import aws.sdk.kotlin.services.chimesdkvoice.model.ChimeSdkVoiceException
import aws.sdk.kotlin.services.chimesdkvoice.model.UpdatePhoneNumberSettingsResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdatePhoneNumberSettingsOperationDeserializer : HttpDeserialize<UpdatePhoneNumberSettingsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdatePhoneNumberSettingsResponse {
        // throwUpdatePhoneNumberSettingsError returns Nothing, so a non-success status never
        // reaches the builder below.
        if (!call.response.status.isSuccess()) throwUpdatePhoneNumberSettingsError(context, call)
        val builder = UpdatePhoneNumberSettingsResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

private suspend fun throwUpdatePhoneNumberSettingsError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body stream is read once into memory, and wrappedResponse replays those bytes so the
    // per-code deserializers can read the body again after the error parser has used it.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the body cannot be parsed as a restJson1 error, a generic exception is thrown with
        // the buffered response and no error details.
        throw ChimeSdkVoiceException("Failed to parse response as 'restJson1' error", ex).also { it.setAseErrorMetadata(wrappedResponse, null) }
    }
    // Any code not listed here, including no code, falls back to a generic ChimeSdkVoiceException
    // that carries the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceFailureException" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall)
        "UnauthorizedClientException" -> UnauthorizedClientExceptionDeserializer().deserialize(context, wrappedCall)
        "ThrottledClientException" -> ThrottledClientExceptionDeserializer().deserialize(context, wrappedCall)
        else -> ChimeSdkVoiceException(errorDetails.message)
    }
    // Metadata is set on every branch of the when, including the fallback.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
