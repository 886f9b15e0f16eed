/*
 * Turns the HTTP response of the create-SIP-media-application operation into a
 * CreateSipMediaApplicationResponse or throws a ChimeSdkVoiceException. The deserializer class
 * sends failing statuses to throwCreateSipMediaApplicationError, which never returns. Successful
 * responses go through deserializeCreateSipMediaApplicationOperationBody into the builder,
 * followed by correctErrors and build. The error mapping matches the create-call path, with one
 * extra code, ConflictException.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.ChimeSdkVoiceException
import aws.sdk.kotlin.services.chimesdkvoice.model.CreateSipMediaApplicationResponse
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

public class CreateSipMediaApplicationOperationDeserializer : HttpDeserializer.NonStreaming<CreateSipMediaApplicationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateSipMediaApplicationResponse {
        val response = call.response

        // Only successful statuses continue past this line.
        if (!response.status.isSuccess()) throwCreateSipMediaApplicationError(context, call, payload)

        val builder = CreateSipMediaApplicationResponse.Builder()

        // With no payload, the builder is built with no fields set.
        if (payload != null) {
            deserializeCreateSipMediaApplicationOperationBody(builder, payload)
        }

        // correctErrors must run after the body is read and before build.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws: maps the error code to its modeled exception, or to the generic one.
 */
internal fun throwCreateSipMediaApplicationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The call is copied with a response that carries the payload bytes, and both the exception
    // deserializers and setAseErrorMetadata use that copy.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // An unparseable error body yields a generic exception whose cause is the parse failure. It
    // gets null error details because no code was recovered.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = ChimeSdkVoiceException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Unknown or missing codes fall through to a generic exception that carries only the parsed
    // message.
    val e: ChimeSdkVoiceException = when (errorDetails.code) {
        "ResourceLimitExceededException" -> ResourceLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceFailureException" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedClientException" -> UnauthorizedClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottledClientException" -> ThrottledClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ChimeSdkVoiceException(errorDetails.message)
    }
    // Every exception picked by the when expression gets metadata from the wrapped response and
    // the parsed details before it is thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Reads the top-level JSON object, mapping only SipMediaApplication. Unknown keys are skipped and
 * an absent key leaves the property unset.
 */
internal fun deserializeCreateSipMediaApplicationOperationBody(builder: CreateSipMediaApplicationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SIPMEDIAAPPLICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SipMediaApplication"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SIPMEDIAAPPLICATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the object.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested object is read by deserializeSipMediaApplicationDocument on the same
                // deserializer, so it is consumed before the next key is looked up.
                SIPMEDIAAPPLICATION_DESCRIPTOR.index -> builder.sipMediaApplication = deserializeSipMediaApplicationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
