package aws.sdk.kotlin.services.chimesdkvoice.transform

import aws.sdk.kotlin.services.chimesdkvoice.model.ChimeSdkVoiceException
import aws.sdk.kotlin.services.chimesdkvoice.model.CreateProxySessionResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class CreateProxySessionOperationDeserializer: HttpDeserialize<CreateProxySessionResponse> {

    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateProxySessionResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // This call always throws, so a non-success response never reaches the body parsing
            // below.
            throwCreateProxySessionError(context, call)
        }
        val builder = CreateProxySessionResponse.Builder()

        // A missing body leaves the builder empty, and a response is still built from it.
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeCreateProxySessionOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private suspend fun throwCreateProxySessionError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body can be read only once, so the bytes are captured here and re-wrapped. The modeled
    // error deserializers then read the same payload again.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, the base service exception is thrown with response
    // metadata but no error code or message.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        throw ChimeSdkVoiceException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Map the error code to its modeled exception; unknown codes fall back to the base service exception
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceFailureException" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "UnauthorizedClientException" -> UnauthorizedClientExceptionDeserializer().deserialize(context, wrappedCall)
        "ThrottledClientException" -> ThrottledClientExceptionDeserializer().deserialize(context, wrappedCall)
        else -> ChimeSdkVoiceException(errorDetails.message)
    }

    // Every thrown error, modeled or fallback, carries the response metadata and parsed error
    // details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeCreateProxySessionOperationBody(builder: CreateProxySessionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val
    PROXYSESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ProxySession"))
val
    OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(PROXYSESSION_DESCRIPTOR)
        }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until none remain. Unrecognized fields are skipped, so extra fields in the
        // response do not stop parsing.
        loop@while (true) {
            when(findNextFieldIndex()) {
                PROXYSESSION_DESCRIPTOR.index -> builder.proxySession = deserializeProxySessionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
