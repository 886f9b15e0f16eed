package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.PutVoiceConnectorTerminationCredentialsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * A null credentials list omits the "Credentials" key, giving an empty JSON object. An empty list
 * is still written as [].
 */
internal fun serializePutVoiceConnectorTerminationCredentialsOperationBody(context: ExecutionContext, input: PutVoiceConnectorTerminationCredentialsRequest): ByteArray {
    val serializer = JsonSerializer()
    val CREDENTIALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Credentials"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(CREDENTIALS_DESCRIPTOR)
    }
    serializer.serializeStruct(objDescriptor) {
        if (input.credentials != null) {
            listField(CREDENTIALS_DESCRIPTOR) {
                for (el0 in input.credentials) {
                    // Each element is written in list order through serializeCredentialDocument.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeCredentialDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
