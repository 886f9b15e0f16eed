/*
 * Turns the HTTP response of the phone number settings call into either a filled response object
 * or a thrown service exception. A success response has its whole body read and handed to the body
 * parser, which sets builder fields one JSON key at a time. Any other status goes to the error
 * function, which reads the body, sorts the error by its code and throws. That function returns
 * Nothing, so control never comes back to the success path.
 */
package aws.sdk.kotlin.services.chimesdkvoice.transform

import aws.sdk.kotlin.services.chimesdkvoice.model.ChimeSdkVoiceException
import aws.sdk.kotlin.services.chimesdkvoice.model.GetPhoneNumberSettingsResponse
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
import aws.smithy.kotlin.runtime.time.Instant

class GetPhoneNumberSettingsOperationDeserializer : HttpDeserialize<GetPhoneNumberSettingsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetPhoneNumberSettingsResponse {
        // The error path always throws, so the lines below run only for success statuses.
        if (!call.response.status.isSuccess()) throwGetPhoneNumberSettingsError(context, call)

        val builder = GetPhoneNumberSettingsResponse.Builder()
        val payload = call.response.body.readAll()
        // When there is no body, the builder stays empty and is still corrected and built.
        if (payload != null) {
            deserializeGetPhoneNumberSettingsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwGetPhoneNumberSettingsError(context: ExecutionContext, call: HttpCall): Nothing {
    val body = call.response.body.readAll()
    // readAll has consumed the body stream, so the response is rewrapped with the bytes. This lets
    // the per-error deserializers given wrappedCall read the payload again.
    val wrappedResponse = call.response.withPayload(body)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, body)
    } catch (ex: Exception) {
        throw ChimeSdkVoiceException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // Each known error code maps to its own exception type. Any other code falls back to a generic
    // exception that carries the parsed message.
    val error: ChimeSdkVoiceException = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceFailureException" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall)
        "UnauthorizedClientException" -> UnauthorizedClientExceptionDeserializer().deserialize(context, wrappedCall)
        "ThrottledClientException" -> ThrottledClientExceptionDeserializer().deserialize(context, wrappedCall)
        else -> ChimeSdkVoiceException(errorDetails.message)
    }
    // Metadata is attached in both the known and the unknown case before throwing.
    setAseErrorMetadata(error, wrappedResponse, errorDetails)
    throw error
}

internal fun deserializeGetPhoneNumberSettingsOperationBody(builder: GetPhoneNumberSettingsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CallingNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CallingName"))
    val CallingNameUpdatedTimestampDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CallingNameUpdatedTimestamp"))
    val descriptorBuilder = SdkObjectDescriptor.Builder()
    descriptorBuilder.field(CallingNameDescriptor)
    descriptorBuilder.field(CallingNameUpdatedTimestampDescriptor)
    // Field indices follow the order of registration, and the when branches below compare against
    // these indices.
    val OBJ_DESCRIPTOR = descriptorBuilder.build()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null at the end of the object, which ends the loop.
            // Unrecognised keys are skipped, so extra fields do not stop parsing.
            when (findNextFieldIndex()) {
                CallingNameDescriptor.index -> builder.callingName = deserializeString()
                // The timestamp arrives as a JSON string and is parsed as ISO 8601 into an
                // Instant.
                CallingNameUpdatedTimestampDescriptor.index -> builder.callingNameUpdatedTimestamp = deserializeString().let { Instant.fromIso8601(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
