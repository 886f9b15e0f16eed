/*
 * Builds the GetProxySession request: a GET with no body whose path carries the voice connector id
 * and the proxy session id as labels.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.GetProxySessionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Serializer for the GetProxySession operation
 */
public class GetProxySessionOperationSerializer : HttpSerializer.NonStreaming<GetProxySessionRequest> {
    override fun serialize(context: ExecutionContext, input: GetProxySessionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // Both ids are path labels, so a null one fails here with IllegalArgumentException before
        // any path is built.
        requireNotNull(input.voiceConnectorId) { "voiceConnectorId is bound to the URI and must not be null" }
        requireNotNull(input.proxySessionId) { "proxySessionId is bound to the URI and must not be null" }
        // For voiceConnectorId "vc1" and proxySessionId "ps1", the path is
        // /voice-connectors/vc1/proxy-sessions/ps1. The ids use label encoding and the fixed parts
        // use plain path encoding.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("voice-connectors"))
            add(PercentEncoding.SmithyLabel.encode(input.voiceConnectorId))
            add(PercentEncoding.Path.encode("proxy-sessions"))
            add(PercentEncoding.SmithyLabel.encode(input.proxySessionId))
        }
        return builder
    }
}
