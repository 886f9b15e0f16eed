/*
 * Checks how the operation deserializers turn error responses into exceptions. Each test passes a
 * status, a body and headers to `fail`. `fail` runs `read` and returns the
 * `ChimeSdkVoiceException` it must throw. `metadata` flattens the recorded error code, error
 * message, request id and status so that one list comparison covers them all. The cases are a
 * modeled error named by header, every error each listed operation declares, an unknown code, and
 * a body that is not JSON.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class ErrorResponsesTest {
    /**
     * `assertThrows` also accepts subclasses and returns the thrown exception. A modeled error
     * therefore passes here and still comes back with its own class for later checks. Any other
     * exception type, or no exception at all, fails the test.
     */
    private fun HttpDeserializer.NonStreaming<*>.fail(status: Int, body: String, vararg headers: Pair<String, String>) =
        assertThrows(ChimeSdkVoiceException::class.java) { read(status, body, *headers) }

    /**
     * The order is fixed so that callers can compare against a literal list in the same order.
     */
    private fun ChimeSdkVoiceException.metadata() = listOf(errorCode, errorMessage, requestId, statusCode)

    @Test
    fun modeledErrorCarriesCodeMessageAndMetadata() {
        // The X-Amzn-ErrorType header names the error. The body's "Code" is the modeled member of
        // the exception, not the error code.
        val e = GetProxySessionOperationDeserializer().fail(
            404, """{"Code":"NotFound","Message":"no such session"}""",
            "X-Amzn-ErrorType" to "NotFoundException", "X-Amzn-RequestId" to "req-1",
        )
        assertEquals(NotFoundException { code = ErrorCode.NotFound; message = "no such session" }, e)
        // The error code comes from the header and keeps its "Exception" suffix, the message comes
        // from the body's "Message", and the status is 404.
        assertEquals(listOf("NotFoundException", "no such session", "req-1", 404), e.metadata())
    }

    @Test
    fun everyOperationMapsEachOfItsErrorCodes() {
        // All expected exceptions share one code and message, so they differ only by class and a
        // wrong mapping cannot compare equal.
        val code = ErrorCode.PreconditionFailed
        val modeled = listOf(
            AccessDeniedException { this.code = code; message = "m" },
            BadRequestException { this.code = code; message = "m" },
            ConflictException { this.code = code; message = "m" },
            ForbiddenException { this.code = code; message = "m" },
            NotFoundException { this.code = code; message = "m" },
            ResourceLimitExceededException { this.code = code; message = "m" },
            ServiceFailureException { this.code = code; message = "m" },
            ServiceUnavailableException { this.code = code; message = "m" },
            ThrottledClientException { this.code = code; message = "m" },
            UnauthorizedClientException { this.code = code; message = "m" },
        ).associateBy { it.javaClass.simpleName.removeSuffix("Exception") }
        // These seven names are expected from the plain operations. The creating list below drops
        // NotFound and adds AccessDenied and ResourceLimitExceeded, giving eight.
        val common = listOf("BadRequest", "Forbidden", "NotFound", "ServiceFailure", "ServiceUnavailable", "ThrottledClient", "UnauthorizedClient")
        val creating = listOf("AccessDenied", "BadRequest", "Forbidden", "ResourceLimitExceeded", "ServiceFailure", "ServiceUnavailable", "ThrottledClient", "UnauthorizedClient")
        // CreateSipMediaApplication expects the creating names plus Conflict, nine in all.
        val table: List<Pair<HttpDeserializer.NonStreaming<*>, List<String>>> = listOf(
            BatchUpdatePhoneNumberOperationDeserializer() to common,
            CreatePhoneNumberOrderOperationDeserializer() to creating,
            CreateProxySessionOperationDeserializer() to common,
            CreateSipMediaApplicationCallOperationDeserializer() to creating,
            CreateSipMediaApplicationOperationDeserializer() to creating + "Conflict",
            GetProxySessionOperationDeserializer() to common,
            GetSipMediaApplicationAlexaSkillConfigurationOperationDeserializer() to common,
            ListProxySessionsOperationDeserializer() to common,
            ListSipMediaApplicationsOperationDeserializer() to common,
            PutVoiceConnectorTerminationCredentialsOperationDeserializer() to common,
        )
        for ((deserializer, names) in table) for (name in names) {
            val type = "com.example.voice#${name}Exception:http://example.com/errors/"
            // The status is always 400, so only the code can decide which exception is thrown.
            val e = deserializer.fail(400, """{"__type":"$type","Code":"PreconditionFailed","Message":"m"}""")
            // The message names the deserializer and the error, so a failure points at the exact
            // pair.
            assertEquals(listOf(modeled[name], "${name}Exception"), listOf(e, e.errorCode), "${deserializer.javaClass.simpleName} $name")
        }
    }

    @Test
    fun unknownCodeFallsBackToServiceException() {
        // The body uses the lowercase "code" and "message" fields and no header is sent, so the
        // code "TeapotException" matches no modeled error.
        val e = CreateSipMediaApplicationOperationDeserializer().fail(
            418, """{"code":"TeapotException","message":"short and stout"}""", "X-Amzn-RequestId" to "req-2",
        )
        // The check is on the exact class, not a subclass, so it proves the fallback to the
        // service's base exception.
        assertEquals(ChimeSdkVoiceException::class.java, e.javaClass)
        // The exception's message and errorMessage are both the body's message, and the unmatched
        // code is still recorded as sent.
        assertEquals(listOf("short and stout", "TeapotException", "short and stout", "req-2", 418), listOf(e.message) + e.metadata())
    }

    @Test
    fun bodyThatIsNotJsonGivesParseFailure() {
        // The HTML body makes the JSON read fail.
        val e = ListSipMediaApplicationsOperationDeserializer().fail(
            503, "<html>Service Unavailable</html>", "X-Amzn-RequestId" to "req-3",
        )
        assertEquals(ChimeSdkVoiceException::class.java, e.javaClass)
        assertEquals("Failed to parse response as 'restJson1' error", e.message)
        // The cause holds the parse failure.
        assertNotNull(e.cause)
        // Nothing was read from the body, so code and message stay null. The request id header and
        // the status are still recorded.
        assertEquals(listOf(null, null, "req-3", 503), e.metadata())
    }
}
