/*
 * Turns the HTTP reply to a call that stores termination credentials for a voice connector into
 * either a response object or a thrown exception. `deserialize` checks the status first. Any
 * non-success reply goes to `throwPutVoiceConnectorTerminationCredentialsError`, which reads the
 * error code and picks a typed exception. A successful reply yields a response built without
 * reading the body.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.ChimeSdkVoiceException
import aws.sdk.kotlin.services.chimesdkvoice.model.PutVoiceConnectorTerminationCredentialsResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutVoiceConnectorTerminationCredentialsOperationDeserializer : HttpDeserializer.NonStreaming<PutVoiceConnectorTerminationCredentialsResponse>  {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutVoiceConnectorTerminationCredentialsResponse  {
        val response = call.response

        // `throwPutVoiceConnectorTerminationCredentialsError` returns `Nothing`, so the builder
        // code below runs only for success statuses.
        if (!response.status.isSuccess()) {
            throwPutVoiceConnectorTerminationCredentialsError(context, call, payload)
        }

        // The success payload is not read, so the response holds only what the builder and
        // `correctErrors` supply.
        val builder = PutVoiceConnectorTerminationCredentialsResponse.Builder()
        builder.correctErrors()

        return builder.build()
    }
}

/**
 * Always throws. It is shared by the operation's error path and needs the payload bytes that were
 * already read from the reply.
 */
internal fun throwPutVoiceConnectorTerminationCredentialsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?) : Nothing {
    // The read payload is attached to a copied call, so each error deserializer below gets a
    // response whose body is these bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = ChimeSdkVoiceException("Failed to parse response as 'restJson1' error", ex)
        // If the error body cannot be parsed, no error details are available, so the metadata gets
        // `null` and the parse failure is kept as the cause.
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Unknown or missing error codes fall back to the generic service exception
    val e = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceFailureException" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedClientException" -> UnauthorizedClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottledClientException" -> ThrottledClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ChimeSdkVoiceException(errorDetails.message)
    }
    // Metadata is attached to every exception chosen above, whether it is a typed one or the
    // generic fallback, just before it is thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}
