/*
 * Turns a failed DeleteProxySession HTTP response into a thrown exception. The body is read once,
 * parsed as a restJson1 error to get a code, and the code picks a matching per-error deserializer.
 * Every path ends in a throw, which is why the function returns Nothing.
 */
package aws.sdk.kotlin.services.chimesdkvoice.transform

import aws.sdk.kotlin.services.chimesdkvoice.model.ChimeSdkVoiceException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwDeleteProxySessionError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // The per-error deserializers get wrappedCall, whose response carries the bytes already read,
    // rather than the original call.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    // If the body cannot be parsed as a restJson1 error, a generic ChimeSdkVoiceException is
    // thrown with the parse failure as its cause, and null is passed as error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = ChimeSdkVoiceException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Codes must match exactly: "NotFoundException" goes to NotFoundExceptionDeserializer, while
    // any other code falls back to a ChimeSdkVoiceException holding only the parsed message.
    val err = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceFailureException" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "UnauthorizedClientException" -> UnauthorizedClientExceptionDeserializer().deserialize(context, wrappedCall)
        "ThrottledClientException" -> ThrottledClientExceptionDeserializer().deserialize(context, wrappedCall)
        else -> ChimeSdkVoiceException(errorDetails.message)
    }
    // Both the specific and the fallback exceptions get metadata from the response and the parsed
    // details before being thrown.
    setAseErrorMetadata(err, wrappedCall.response, errorDetails)
    throw err
}
