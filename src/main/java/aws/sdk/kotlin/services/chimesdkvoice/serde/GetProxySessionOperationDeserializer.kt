/*
 * Turns a GetProxySession HTTP response into a GetProxySessionResponse or a thrown exception.
 * deserialize checks the status first and passes failures to throwGetProxySessionError, which
 * parses restJson1 error details and picks an exception by error code. On success,
 * deserializeGetProxySessionOperationBody fills the builder from the JSON body before it is built.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.ChimeSdkVoiceException
import aws.sdk.kotlin.services.chimesdkvoice.model.GetProxySessionResponse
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

/**
 * Deserializer for the GetProxySession operation
 */
public class GetProxySessionOperationDeserializer : HttpDeserializer.NonStreaming<GetProxySessionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetProxySessionResponse {
        val response = call.response

        // The error helper returns Nothing, so a failed call never reaches the builder below.
        if (!response.status.isSuccess()) throwGetProxySessionError(context, call, payload)

        val builder = GetProxySessionResponse.Builder()

        // With a null payload no body field is read, but a response is still built.
        if (payload != null) {
            deserializeGetProxySessionOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}

internal fun throwGetProxySessionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Reattaches the already-read payload to the response, so the error deserializers below get a
    // call whose body holds these bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the body cannot be read as a restJson1 error, the parse exception is kept as the
        // cause and metadata is set without error details.
        val e = ChimeSdkVoiceException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // The error code picks the exception. For example, code "NotFoundException" is built by
    // NotFoundExceptionDeserializer, while an unlisted code falls back to a plain
    // ChimeSdkVoiceException that carries only the parsed message.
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

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetProxySessionOperationBody(builder: GetProxySessionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val PROXYSESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ProxySession"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROXYSESSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields the ProxySession index, some other value for unknown keys
            // (which are skipped) and null once the object ends. For
            // {"ProxySession":{...},"Extra":1}, the session is read, Extra is skipped, and then
            // the loop exits.
            when (findNextFieldIndex()) {
                PROXYSESSION_DESCRIPTOR.index -> builder.proxySession = deserializeProxySessionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
