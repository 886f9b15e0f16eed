/*
 * Writes an EmergencyCallingConfiguration as a struct with a single list field, DNIS. Each list
 * element is handed to serializeDnisEmergencyCallingConfigurationDocument. The field and object
 * descriptors are rebuilt on every call.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.EmergencyCallingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeEmergencyCallingConfigurationDocument(serializer: Serializer, input: EmergencyCallingConfiguration) {
    val DNIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DNIS"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DNIS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When dnis is null, the DNIS key is left out entirely. An empty list still writes DNIS,
        // with no elements.
        input.dnis?.let {
            listField(DNIS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeDnisEmergencyCallingConfigurationDocument))
                }
            }
        }
    }
}
