/*
 * Turns the HTTP response of a CreateProxySession call into a CreateProxySessionResponse or a
 * thrown exception. deserialize sends any non-success status to throwCreateProxySessionError,
 * which returns Nothing, so the body is read only on success. The success path fills a builder
 * from the ProxySession key of the JSON body and calls correctErrors before build. The error path
 * parses the restJson1 error once, builds the matching modeled exception from the wrapped call,
 * and attaches the error metadata before the throw.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.ChimeSdkVoiceException
import aws.sdk.kotlin.services.chimesdkvoice.model.CreateProxySessionResponse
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

internal class CreateProxySessionOperationDeserializer : HttpDeserializer.NonStreaming<CreateProxySessionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateProxySessionResponse {
        // The helper always throws, so the lines after it run only for a success status.
        if (!call.response.status.isSuccess()) throwCreateProxySessionError(context, call, payload)
        val builder = CreateProxySessionResponse.Builder()
        // With a null payload nothing is read, and the response is built with proxySession unset.
        if (payload != null) deserializeCreateProxySessionOperationBody(builder, payload)
        // Called on every success path, even when no body was read, and always before build.
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwCreateProxySessionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload was already read, so it is re-wrapped here. The modeled error deserializers
    // then read the same payload again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // Takes the code and message from the headers and JSON body; any exception it throws means
        // the body is not a readable restJson1 error.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        // also attaches the metadata before the throw; the details are null because parsing
        // failed, and the parse exception stays as the cause.
        throw ChimeSdkVoiceException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Map the error code to its modeled exception; unknown codes fall back to the base service exception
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

    // Applied to whichever exception was chosen, so modeled and fallback exceptions both carry the
    // parsed code, message and wrapped response.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    // Reached only after setAseErrorMetadata, so the exception never leaves here without its
    // metadata.
    throw ex
}

/**
 * Only ProxySession is read from the top-level object; every other key is skipped.
 */
private fun deserializeCreateProxySessionOperationBody(builder: CreateProxySessionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are built on each call, and ProxySession is declared as a struct, so its
    // value is handed to a nested reader.
    val PROXYSESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ProxySession"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROXYSESSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object; an unknown key
        // goes to skipValue, so extra fields in the body do not fail the parse.
        loop@while (true) {
            when(findNextFieldIndex()) {
                // deserializeProxySessionDocument reads the nested object from the same
                // deserializer, so the loop goes on with the key that follows it.
                PROXYSESSION_DESCRIPTOR.index -> builder.proxySession = deserializeProxySessionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
