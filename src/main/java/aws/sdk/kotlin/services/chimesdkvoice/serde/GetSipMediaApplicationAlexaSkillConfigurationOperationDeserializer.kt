/*
 * Turns a GetSipMediaApplicationAlexaSkillConfiguration HTTP response into its response object or
 * throws. deserialize passes any non-success status to
 * throwGetSipMediaApplicationAlexaSkillConfigurationError, which always throws. It throws a
 * ChimeSdkVoiceException when the error body cannot be parsed, or otherwise an exception chosen by
 * the parsed error code. Successful bodies are read into the builder by
 * deserializeGetSipMediaApplicationAlexaSkillConfigurationOperationBody, and the builder then gets
 * correctErrors and build, in that order.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.ChimeSdkVoiceException
import aws.sdk.kotlin.services.chimesdkvoice.model.GetSipMediaApplicationAlexaSkillConfigurationResponse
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
 * Deserializer for the GetSipMediaApplicationAlexaSkillConfiguration operation
 */
public class GetSipMediaApplicationAlexaSkillConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<GetSipMediaApplicationAlexaSkillConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSipMediaApplicationAlexaSkillConfigurationResponse {
        val response = call.response

        // The status is checked before any body parsing, so an error payload is never read as a
        // success body.
        if (!response.status.isSuccess()) throwGetSipMediaApplicationAlexaSkillConfigurationError(context, call, payload)

        val builder = GetSipMediaApplicationAlexaSkillConfigurationResponse.Builder()

        if (payload != null) {
            deserializeGetSipMediaApplicationAlexaSkillConfigurationOperationBody(builder, payload)
        }

        // Runs on every success path, including when the payload is null and no field was read.
        builder.correctErrors()

        return builder.build()
    }
}

internal fun throwGetSipMediaApplicationAlexaSkillConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call keeps everything from the original except its response, which now carries
    // the payload bytes for the per-code deserializers.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A parse failure surfaces as a ChimeSdkVoiceException that wraps the original exception,
        // with metadata taken from the response alone since no error details exist.
        val e = ChimeSdkVoiceException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Seven codes map to their own deserializers. For example, "ThrottledClientException" goes to
    // ThrottledClientExceptionDeserializer, and any other code yields a ChimeSdkVoiceException
    // with the parsed message.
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

    // Metadata from the response and the parsed details is attached to whichever exception was
    // picked, just before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetSipMediaApplicationAlexaSkillConfigurationOperationBody(builder: GetSipMediaApplicationAlexaSkillConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // The descriptor names the JSON key and marks its value as a struct, which is read by
    // deserializeSipMediaApplicationAlexaSkillConfigurationDocument.
    val SIPMEDIAAPPLICATIONALEXASKILLCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SipMediaApplicationAlexaSkillConfiguration"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SIPMEDIAAPPLICATIONALEXASKILLCONFIGURATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object. Keys other than
        // SipMediaApplicationAlexaSkillConfiguration are skipped, so extra fields in the body do
        // not make parsing fail.
        loop@while (true) {
            when (findNextFieldIndex()) {
                SIPMEDIAAPPLICATIONALEXASKILLCONFIGURATION_DESCRIPTOR.index -> builder.sipMediaApplicationAlexaSkillConfiguration = deserializeSipMediaApplicationAlexaSkillConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
