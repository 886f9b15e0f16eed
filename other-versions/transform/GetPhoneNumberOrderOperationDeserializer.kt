/*
 * Reads a GetPhoneNumberOrder HTTP reply. GetPhoneNumberOrderOperationDeserializer.deserialize
 * checks the status first. Non-success replies go to throwGetPhoneNumberOrderError, which buffers
 * the body, looks up the restJson1 error code and throws the matching exception. Success replies
 * are parsed by deserializeGetPhoneNumberOrderOperationBody into a builder, which is then
 * corrected and built. The error path follows the same steps as throwGetPhoneNumberError.
 */
package aws.sdk.kotlin.services.chimesdkvoice.transform

import aws.sdk.kotlin.services.chimesdkvoice.model.ChimeSdkVoiceException
import aws.sdk.kotlin.services.chimesdkvoice.model.GetPhoneNumberOrderResponse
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

class GetPhoneNumberOrderOperationDeserializer : HttpDeserialize<GetPhoneNumberOrderResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetPhoneNumberOrderResponse {
        // throwGetPhoneNumberOrderError returns Nothing, so for any non-success status control
        // never reaches the builder below.
        if (!call.response.status.isSuccess()) throwGetPhoneNumberOrderError(context, call)

        val builder = GetPhoneNumberOrderResponse.Builder()
        // A null body skips parsing, leaving the builder empty when correctErrors and build run.
        call.response.body.readAll()?.let { deserializeGetPhoneNumberOrderOperationBody(builder, it) }
        // correctErrors runs after parsing, so it sees whichever fields the body set.
        builder.correctErrors()
        return builder.build()
    }
}

private suspend fun throwGetPhoneNumberOrderError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is buffered once so that the error-code lookup and the code-specific deserializers,
    // which are given wrappedCall, work on the same bytes.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A body that cannot be parsed as a restJson1 error yields a generic ChimeSdkVoiceException
    // wrapping the cause, with response metadata but null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val parseException = ChimeSdkVoiceException("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedResponse, null) }
        throw parseException
    }

    // This uses the same code table as GetPhoneNumber. Unlisted codes fall back to a
    // ChimeSdkVoiceException that holds only the parsed message.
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

    // The response and the parsed details are attached to the chosen exception before it is
    // thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Example: {"PhoneNumberOrder":{...}} sets builder.phoneNumberOrder through
 * deserializePhoneNumberOrderDocument. Other top-level members are skipped, and findNextFieldIndex
 * returning null ends the loop. The descriptors are rebuilt on every call.
 */
private fun deserializeGetPhoneNumberOrderOperationBody(builder: GetPhoneNumberOrderResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val PhoneNumberOrderDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PhoneNumberOrder"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PhoneNumberOrderDescriptor)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                PhoneNumberOrderDescriptor.index -> builder.phoneNumberOrder = deserializePhoneNumberOrderDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
