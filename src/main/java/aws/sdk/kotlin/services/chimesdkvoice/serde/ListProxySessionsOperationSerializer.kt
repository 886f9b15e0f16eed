/*
 * Builds the GET request that lists the proxy sessions of one voice connector, with the connector
 * ID in the path and optional filters in the query string.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.ListProxySessionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListProxySessionsOperationSerializer : HttpSerializer.NonStreaming<ListProxySessionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListProxySessionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The ID forms a path segment, so a null value fails here with
            // IllegalArgumentException before any path is set.
            requireNotNull(input.voiceConnectorId) { "voiceConnectorId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("voice-connectors"))
                // The literal segments use Path encoding, while the ID uses SmithyLabel encoding
                // and is added as one segment, giving voice-connectors/{id}/proxy-sessions.
                add(PercentEncoding.SmithyLabel.encode(input.voiceConnectorId))
                add(PercentEncoding.Path.encode("proxy-sessions"))
            }
            // Null properties are skipped. status is sent as its enum value string, and maxResults
            // as decimal text.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.maxResults?.let { it1 -> add("max-results", it1.toString()) }
                input.nextToken?.let { it1 -> add("next-token", it1) }
                input.status?.let { it1 -> add("status", it1.value) }
            }
        }
        return builder
    }
}
