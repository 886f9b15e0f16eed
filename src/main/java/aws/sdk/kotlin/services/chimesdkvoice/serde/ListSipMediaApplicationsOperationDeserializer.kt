/*
 * Converts the HTTP response of a SIP media application listing call into a
 * ListSipMediaApplicationsResponse or throws an exception. A non-success status is routed to
 * throwListSipMediaApplicationsError, which parses the restJson1 error envelope and dispatches on
 * its code to a typed exception deserializer. A successful body is read by
 * deserializeListSipMediaApplicationsOperationBody, which fills NextToken and SipMediaApplications
 * on the builder before correctErrors and build run. The two helpers are internal, so other code
 * in the module can call them directly.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.ChimeSdkVoiceException
import aws.sdk.kotlin.services.chimesdkvoice.model.ListSipMediaApplicationsResponse
import aws.sdk.kotlin.services.chimesdkvoice.model.SipMediaApplication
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListSipMediaApplicationsOperationDeserializer : HttpDeserializer.NonStreaming<ListSipMediaApplicationsResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): ListSipMediaApplicationsResponse {
        val response = call.response
        // The error helper returns Nothing, so control never reaches the builder for a failed
        // status.
        if (!response.status.isSuccess()) {
            throwListSipMediaApplicationsError(context, call, payload)
        }

        val builder = ListSipMediaApplicationsResponse.Builder()

        // With no payload, the response is built with nextToken and sipMediaApplications left
        // unset.
        if (payload != null) {
            deserializeListSipMediaApplicationsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Every path throws. Either a parse failure of the error envelope or the exception picked by error
 * code leaves this function.
 */
internal fun throwListSipMediaApplicationsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The per-code deserializers receive a call whose response carries the already-read payload
    // bytes, alongside the same bytes as an argument.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A malformed error body is wrapped as the cause of a generic ChimeSdkVoiceException that
    // carries response metadata and null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = ChimeSdkVoiceException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Exact string match on the parsed code. An unlisted code falls back to a
    // ChimeSdkVoiceException holding only the error message.
    val exception = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceFailureException" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedClientException" -> UnauthorizedClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottledClientException" -> ThrottledClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ChimeSdkVoiceException(errorDetails.message)
    }

    // Runs for typed and fallback exceptions alike, so each carries the response and the parsed
    // error details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Field descriptors map the JSON keys NextToken and SipMediaApplications to indices matched in the
 * loop below.
 */
internal fun deserializeListSipMediaApplicationsOperationBody(builder: ListSipMediaApplicationsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val SIPMEDIAAPPLICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SipMediaApplications"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(SIPMEDIAAPPLICATIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // null from findNextFieldIndex marks the end of the object and breaks the loop. Keys
            // with no descriptor are skipped with skipValue.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // The list is read through the outer deserializer and assigned whole. An empty
                // JSON array gives an empty list, while an absent key leaves the field unset.
                SIPMEDIAAPPLICATIONS_DESCRIPTOR.index -> builder.sipMediaApplications = deserializer.deserializeList(SIPMEDIAAPPLICATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<SipMediaApplication>()
                    // JSON null entries are consumed and dropped.
                    while (hasNextElement()) {
                        // nextHasValue picks the branch for each element, so an array like [a,
                        // null, b] produces a two-element list.
                        val el0 = if (nextHasValue()) {
                            deserializeSipMediaApplicationDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) {
                            col0.add(el0)
                        }
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
