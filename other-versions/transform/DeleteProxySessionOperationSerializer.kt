/*
 * Builds the HTTP request for DeleteProxySession as a DELETE whose path holds the two ids from the
 * request. It sets only the method and the path, with no body or headers.
 */
package aws.sdk.kotlin.services.chimesdkvoice.transform

import aws.sdk.kotlin.services.chimesdkvoice.model.DeleteProxySessionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteProxySessionOperationSerializer : HttpSerialize<DeleteProxySessionRequest> {
    public override suspend fun serialize(context: ExecutionContext, input: DeleteProxySessionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // Each id is encoded as a path label, so voiceConnectorId "abc" and proxySessionId
            // "123" give /voice-connectors/abc/proxy-sessions/123.
            path = "/voice-connectors/${"${input.voiceConnectorId}".encodeLabel()}/proxy-sessions/${"${input.proxySessionId}".encodeLabel()}"
        }
        return builder
    }
}
