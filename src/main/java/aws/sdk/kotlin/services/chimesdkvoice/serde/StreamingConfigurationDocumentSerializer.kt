/*
 * Writes a StreamingConfiguration as one JSON object, using descriptors whose JSON names match the
 * ones the deserializer looks for. The two scalar values go straight to field(). The notification
 * target list and the nested MediaInsightsConfiguration are written only when they are non-null,
 * and each element or object is passed to its own document serializer.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.StreamingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeStreamingConfigurationDocument(serializer: Serializer, input: StreamingConfiguration) {
    val DATARETENTIONINHOURS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("DataRetentionInHours"))
    val DISABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Disabled"))
    val MEDIAINSIGHTSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MediaInsightsConfiguration"))
    val STREAMINGNOTIFICATIONTARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("StreamingNotificationTargets"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATARETENTIONINHOURS_DESCRIPTOR)
        field(DISABLED_DESCRIPTOR)
        field(MEDIAINSIGHTSCONFIGURATION_DESCRIPTOR)
        field(STREAMINGNOTIFICATIONTARGETS_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(DATARETENTIONINHOURS_DESCRIPTOR, input.dataRetentionInHours)
        field(DISABLED_DESCRIPTOR, input.disabled)
        // A null list writes no key at all. An empty list still goes through listField, with zero
        // elements.
        input.streamingNotificationTargets?.let{
                    listField(STREAMINGNOTIFICATIONTARGETS_DESCRIPTOR) {
                        for (el0 in it) {
                            // asSdkSerializable pairs the element with
                            // serializeStreamingNotificationTargetDocument, so the list writer
                            // calls back into it once for each target.
                            serializeSdkSerializable(el0.asSdkSerializable(::serializeStreamingNotificationTargetDocument))
                        }
                    }
                }
                
        // This is written after the list, so in the output its key comes after
        // StreamingNotificationTargets even though its descriptor is registered third.
        input.mediaInsightsConfiguration?.let{field(MEDIAINSIGHTSCONFIGURATION_DESCRIPTOR, it, ::serializeMediaInsightsConfigurationDocument)}
        
    }
}
