/*
 * Builds the PUT request that stores a voice connector's streaming configuration. serialize
 * rejects a request without a voiceConnectorId and places that id as the middle path segment. It
 * sets the body from serializePutVoiceConnectorStreamingConfigurationOperationBody, which wraps
 * the streaming configuration in one JSON object. A JSON content type is added unless one is
 * already set or the body is empty.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.PutVoiceConnectorStreamingConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class PutVoiceConnectorStreamingConfigurationOperationSerializer : HttpSerializer.NonStreaming<PutVoiceConnectorStreamingConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: PutVoiceConnectorStreamingConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // Fails with IllegalArgumentException before any path segment is added, since the id
            // is part of the URI.
            require(input.voiceConnectorId != null) { "voiceConnectorId is bound to the URI and must not be null" }
            // Segments are joined with slashes, so an id of abc gives
            // /voice-connectors/abc/streaming-configuration.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("voice-connectors"))
                // Label encoding escapes "/" in the id, so it stays one path segment.
                add(PercentEncoding.SmithyLabel.encode(input.voiceConnectorId))
                add(PercentEncoding.Path.encode("streaming-configuration"))
            }
        }
        // The body is serialized after the URL, so a missing id fails before any JSON is written.
        val payload = serializePutVoiceConnectorStreamingConfigurationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializePutVoiceConnectorStreamingConfigurationOperationBody(context: ExecutionContext, input: PutVoiceConnectorStreamingConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    val STREAMINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("StreamingConfiguration"))
    // Describes a body with a single StreamingConfiguration key.
    val objDescriptor = SdkObjectDescriptor.build {
        field(STREAMINGCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(objDescriptor) {
        // The nested object is written by serializeStreamingConfigurationDocument into this same
        // serializer. A null configuration leaves the body as {}.
        input.streamingConfiguration?.let{field(STREAMINGCONFIGURATION_DESCRIPTOR, it, ::serializeStreamingConfigurationDocument)}
    }
    return serializer.toByteArray()
}
