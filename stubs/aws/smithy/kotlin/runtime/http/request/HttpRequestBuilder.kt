// Stand-in for the runtime package aws.smithy.kotlin.runtime.http.request: the request an
// operation's serializer builds, with its URL's path and query.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.block()
}

public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
    public val parameters: ParametersBuilder = ParametersBuilder()
}

public class PathBuilder {
    private val segments = mutableListOf<String>()

    /** The path as it goes on the wire, e.g. "/a/b%2Fc". */
    public var encoded: String
        get() = segments.joinToString("/", prefix = "/")
        set(value) {
            segments.clear()
            segments.addAll(value.removePrefix("/").split("/"))
        }

    /** Adds segments that are already encoded. */
    public fun encodedSegments(block: MutableList<String>.() -> Unit) {
        segments.block()
    }
}

public class ParametersBuilder {
    private val entries = mutableListOf<String>()

    /** The query as it goes on the wire, e.g. "a=1&b=x%2Fy"; empty when there are no parameters. */
    public val encoded: String
        get() = entries.joinToString("&")

    /** Adds parameters given decoded; they are encoded with [encoding]. */
    public fun decodedParameters(encoding: PercentEncoding = PercentEncoding.SmithyLabel, block: Adder.() -> Unit) {
        Adder(encoding).block()
    }

    public inner class Adder(private val encoding: PercentEncoding) {
        public fun add(name: String, value: String) {
            entries.add(encoding.encode(name) + "=" + encoding.encode(value))
        }
    }
}
