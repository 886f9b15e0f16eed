/*
 * Builds the HTTP request for storing termination credentials on a voice connector. `serialize`
 * sets up a POST whose path embeds the connector ID and whose query marks the operation as a put.
 * It then hands the body to `serializePutVoiceConnectorTerminationCredentialsOperationBody`, which
 * writes the credentials list as JSON. The ID must be non-null before any URL parts are added.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.PutVoiceConnectorTerminationCredentialsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class PutVoiceConnectorTerminationCredentialsOperationSerializer : HttpSerializer.NonStreaming<PutVoiceConnectorTerminationCredentialsRequest>  {
    override fun serialize(context: ExecutionContext, input: PutVoiceConnectorTerminationCredentialsRequest ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // A null ID fails here with `IllegalArgumentException`, before any path segment is
            // added.
            require(input.voiceConnectorId != null) { "voiceConnectorId is bound to the URI and must not be null" }
            // For ID `abc` the path becomes `voice-connectors/abc/termination/credentials`. The ID
            // uses label encoding, while the fixed segments use path encoding.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("voice-connectors"))
                add(PercentEncoding.SmithyLabel.encode(input.voiceConnectorId))
                add(PercentEncoding.Path.encode("termination"))
                add(PercentEncoding.Path.encode("credentials"))
            }
            parameters.decodedParameters {
                // The query string `operation=put` is sent on every request.
                add("operation", "put")
            }
        }
        val payload = serializePutVoiceConnectorTerminationCredentialsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // `setMissing` keeps any `Content-Type` already set and adds JSON only when there is a
        // body.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

/**
 * Writes a JSON object whose only possible member is `Credentials`.
 */
internal fun serializePutVoiceConnectorTerminationCredentialsOperationBody(context: ExecutionContext, input: PutVoiceConnectorTerminationCredentialsRequest): ByteArray {
    val serializer = JsonSerializer()
    val CREDENTIALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Credentials"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(CREDENTIALS_DESCRIPTOR)
    }
    serializer.serializeStruct(objDescriptor) {
        // Null credentials give `{}`, while an empty list gives `{"Credentials":[]}`.
        if (input.credentials != null) {
            listField(CREDENTIALS_DESCRIPTOR) {
                // Each element is written by `serializeCredentialDocument`, in list order.
                for (el0 in input.credentials) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeCredentialDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
