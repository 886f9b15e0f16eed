// A GetProxySession round trip through the library: the request it builds, the response it reads
// and the exception an error response becomes.
package aws.sdk.kotlin.services.chimesdkvoice.example

import aws.sdk.kotlin.services.chimesdkvoice.model.GetProxySessionRequest
import aws.sdk.kotlin.services.chimesdkvoice.model.NotFoundException
import aws.sdk.kotlin.services.chimesdkvoice.serde.GetProxySessionOperationDeserializer
import aws.sdk.kotlin.services.chimesdkvoice.serde.GetProxySessionOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Wraps a canned status, headers and body text in an HttpCall and returns the body bytes too,
 * because deserialize takes the call and the payload as separate arguments.
 */
private fun call(status: Int, headers: Headers, body: String): Pair<HttpCall, ByteArray> {
    val payload = body.toByteArray()
    return HttpCall(HttpResponse(HttpStatusCode(status), headers, HttpBody.fromBytes(payload))) to payload
}

fun main() {
    val context = ExecutionContext()
    val request = GetProxySessionRequest {
        voiceConnectorId = "vc-1"
        proxySessionId = "ps-1"
    }
    // The printed method, path and query are read from what serialize returns; the same context is
    // reused for every later deserialize call.
    val http = GetProxySessionOperationSerializer().serialize(context, request)
    val query = http.url.parameters.encoded
    // The "?" and the query are appended only when the encoded query is non-empty, so no bare "?"
    // trails the path.
    println("${http.method} ${http.url.path.encoded}" + if (query.isEmpty()) "" else "?$query")

    val (ok, okPayload) = call(
        200,
        Headers(),
        """{"ProxySession":{"ProxySessionId":"ps-1","VoiceConnectorId":"vc-1","Name":"support","Status":"Open",""" +
            """"ExpiryMinutes":60,"CreatedTimestamp":"2024-05-01T10:00:00Z","GeoMatchParams":{"Country":"US","AreaCode":"206"}}}""",
    )
    println(GetProxySessionOperationDeserializer().deserialize(context, ok, okPayload))

    // A 404 whose error type and request id travel in headers, while Code and Message travel in
    // the JSON body.
    val (missing, missingPayload) = call(
        404,
        Headers().apply {
            set("X-Amzn-ErrorType", "NotFoundException")
            set("X-Amzn-RequestId", "req-42")
        },
        """{"Code":"NotFound","Message":"The proxy session ps-2 was not found."}""",
    )
    // Only NotFoundException is caught here; any other exception thrown by deserialize ends main.
    try {
        GetProxySessionOperationDeserializer().deserialize(context, missing, missingPayload)
    } catch (e: NotFoundException) {
        // The class name comes from the runtime type of the caught exception.
        println("${e::class.simpleName}: ${e.message} (code ${e.code}, request ${e.requestId}, status ${e.statusCode})")
    }
}
