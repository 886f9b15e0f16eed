package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

/**
 * One shared ExecutionContext serves every test.
 */
val context = ExecutionContext()

/** Runs [deserializer] on a response with this status, body and headers. */
fun <T> HttpDeserializer.NonStreaming<T>.read(status: Int, body: String?, vararg headers: Pair<String, String>): T {
    // A null body gives a null payload. The same bytes go into both HttpBody and the payload
    // argument.
    val payload = body?.toByteArray()
    // set replaces any earlier value, so a repeated header name keeps the last one.
    val headerValues = Headers().apply { headers.forEach { (name, value) -> set(name, value) } }
    return deserialize(context, HttpCall(HttpResponse(HttpStatusCode(status), headerValues, HttpBody.fromBytes(payload))), payload)
}

/** The request line as "METHOD /path?query". */
val HttpRequestBuilder.line: String
    get() = "$method ${url.path.encoded}" + url.parameters.encoded.let { if (it.isEmpty()) "" else "?$it" }

/**
 * The body text of a built request. The !! fails for requests that carry no body bytes.
 */
val HttpRequestBuilder.json: String
    get() = String(body.bytes()!!)

/** A deserializer positioned at the start of [json], for document functions. */
fun jsonOf(json: String): JsonDeserializer = JsonDeserializer(json.toByteArray())
