/*
 * Turns the HTTP response of a proxy-session listing call into a ListProxySessionsResponse or
 * throws a service exception. deserialize checks the status first. A non-success status goes to
 * throwListProxySessionsError, which reads the restJson1 error code and picks a typed exception. A
 * success fills a builder from the JSON body through deserializeListProxySessionsOperationBody,
 * which maps the NextToken and ProxySessions keys onto the builder and passes over all other keys.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.ChimeSdkVoiceException
import aws.sdk.kotlin.services.chimesdkvoice.model.ListProxySessionsResponse
import aws.sdk.kotlin.services.chimesdkvoice.model.ProxySession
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

internal class ListProxySessionsOperationDeserializer : HttpDeserializer.NonStreaming<ListProxySessionsResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): ListProxySessionsResponse {
        val response = call.response
        // throwListProxySessionsError returns Nothing, so the builder code below runs only for
        // success statuses.
        if (!response.status.isSuccess()) {
            throwListProxySessionsError(context, call, payload)
        }

        val builder = ListProxySessionsResponse.Builder()

        // A null payload leaves every field unset, and the builder is still corrected and built
        // rather than rejected.
        if (payload != null) {
            deserializeListProxySessionsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Never returns normally: every path ends in a throw of either a parse-failure exception or the
 * exception chosen by error code.
 */
private fun throwListProxySessionsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The response is rebuilt around the payload bytes that were already read. Each per-code
    // deserializer then receives those bytes both through wrappedCall and as the payload argument.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error envelope itself cannot be parsed, the parser's exception becomes the cause of a
    // generic ChimeSdkVoiceException, which gets response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = ChimeSdkVoiceException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Codes are matched by exact string. A code not listed here becomes a plain
    // ChimeSdkVoiceException carrying only the parsed message.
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

    // Metadata is attached after the exception is chosen, so typed and generic exceptions alike
    // carry the response and the parsed error details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

@OptIn(ExperimentalStdlibApi::class)
@Suppress(
    "NAME_SHADOWING",
    "UNUSED_CHANGED_VALUE",
    "UNUSED_VARIABLE",
    "UNUSED_EXPRESSION",
)
/**
 * The descriptors are built on each call. Their indices tie each JSON key to one branch of the
 * loop below.
 */
private fun deserializeListProxySessionsOperationBody(builder: ListProxySessionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val PROXYSESSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ProxySessions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(PROXYSESSIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields null at the end of the object, which exits the loop. A key
            // that matches no descriptor falls to skipValue, and keys may arrive in any order.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                PROXYSESSIONS_DESCRIPTOR.index -> builder.proxySessions = deserializer.deserializeList(PROXYSESSIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<ProxySession>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed with deserializeNull and then left out,
                        // so an array like [s1, null, s2] yields a two-item list.
                        val el0 = if (nextHasValue()) {
                            deserializeProxySessionDocument(deserializer)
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
