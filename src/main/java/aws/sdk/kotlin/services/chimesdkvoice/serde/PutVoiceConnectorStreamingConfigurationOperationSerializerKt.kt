package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.PutVoiceConnectorStreamingConfigurationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON body for the request. A null streamingConfiguration leaves the
 * "StreamingConfiguration" key out, so the body is an empty object.
 */
internal fun serializePutVoiceConnectorStreamingConfigurationOperationBody(context: ExecutionContext, input: PutVoiceConnectorStreamingConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    val STREAMINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("StreamingConfiguration"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(STREAMINGCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(objDescriptor) {
        // The key is omitted entirely when the value is null, rather than written as a JSON null.
        input.streamingConfiguration?.let{field(STREAMINGCONFIGURATION_DESCRIPTOR, it, ::serializeStreamingConfigurationDocument)}
    }
    return serializer.toByteArray()
}
