/*
 * Turns the HTTP response of the create-call operation into a
 * CreateSipMediaApplicationCallResponse or throws a ChimeSdkVoiceException. The deserializer class
 * checks the status first. A failing status goes to throwCreateSipMediaApplicationCallError, which
 * returns Nothing, so the builder is only reached on success. On success,
 * deserializeCreateSipMediaApplicationCallOperationBody fills the builder from the JSON body, then
 * correctErrors and build produce the result. The error path reads the JSON error code and hands
 * the call to the matching exception deserializer.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.ChimeSdkVoiceException
import aws.sdk.kotlin.services.chimesdkvoice.model.CreateSipMediaApplicationCallResponse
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

public class CreateSipMediaApplicationCallOperationDeserializer : HttpDeserializer.NonStreaming<CreateSipMediaApplicationCallResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateSipMediaApplicationCallResponse {
        val response = call.response

        // Because the throw function's type is Nothing, control never falls through here on a
        // failing status.
        if (!response.status.isSuccess()) throwCreateSipMediaApplicationCallError(context, call, payload)

        val builder = CreateSipMediaApplicationCallResponse.Builder()

        // A null payload leaves every builder property unset, but the builder is still corrected
        // and built.
        if (payload != null) {
            deserializeCreateSipMediaApplicationCallOperationBody(builder, payload)
        }

        // correctErrors runs after the body is read and before build, so it sees whatever fields
        // the body filled, or none.
        builder.correctErrors()
        return builder.build()
    }
}

public fun throwCreateSipMediaApplicationCallError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are attached to a copy of the response and call, so the exception
    // deserializers and the metadata step get the body together with the original status and
    // headers.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed there is no code or message, so a generic exception
        // wraps the parse failure and metadata is set with null details.
        val err = ChimeSdkVoiceException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Map the service error code to its modeled exception type
    val e: ChimeSdkVoiceException = when (errorDetails.code) {
        "ResourceLimitExceededException" -> ResourceLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceFailureException" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedClientException" -> UnauthorizedClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottledClientException" -> ThrottledClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ChimeSdkVoiceException(errorDetails.message)
    }
    // Metadata is set after the exception is chosen, so modeled and generic exceptions alike carry
    // it.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Only the top-level SipMediaApplicationCall key is mapped. Other keys are skipped, and a missing
 * key leaves the builder property unset.
 */
public fun deserializeCreateSipMediaApplicationCallOperationBody(builder: CreateSipMediaApplicationCallResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SIPMEDIAAPPLICATIONCALL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SipMediaApplicationCall"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SIPMEDIAAPPLICATIONCALL_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which is the only exit from
        // this loop.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested object is read through the same deserializer, so it is consumed in
                // place before the loop looks for the next key.
                SIPMEDIAAPPLICATIONCALL_DESCRIPTOR.index -> builder.sipMediaApplicationCall = deserializeSipMediaApplicationCallDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
