/*
 * Reads one JSON object into a StreamingConfiguration by filling its Builder key by key. Each key
 * is matched to a descriptor registered in OBJ_DESCRIPTOR. The nested MediaInsightsConfiguration
 * and each StreamingNotificationTargets element are handed to their own document readers on the
 * same deserializer. Keys without a descriptor are skipped. The builder is finished with
 * correctErrors() and build() only after the whole object has been read.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.StreamingConfiguration
import aws.sdk.kotlin.services.chimesdkvoice.model.StreamingNotificationTarget
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeStreamingConfigurationDocument(deserializer: Deserializer): StreamingConfiguration {
    val builder = StreamingConfiguration.Builder()
    val DATARETENTIONINHOURS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("DataRetentionInHours"))
    val DISABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Disabled"))
    val MEDIAINSIGHTSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MediaInsightsConfiguration"))
    val STREAMINGNOTIFICATIONTARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("StreamingNotificationTargets"))
    // Registering each field here lets findNextFieldIndex() report a key by the index that the
    // when below compares against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATARETENTIONINHOURS_DESCRIPTOR)
        field(DISABLED_DESCRIPTOR)
        field(MEDIAINSIGHTSCONFIGURATION_DESCRIPTOR)
        field(STREAMINGNOTIFICATIONTARGETS_DESCRIPTOR)
    }
                        
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DATARETENTIONINHOURS_DESCRIPTOR.index -> builder.dataRetentionInHours = deserializeInt()
                DISABLED_DESCRIPTOR.index -> builder.disabled = deserializeBoolean()
                // The nested object is read from the same deserializer at its current position, so
                // it must read its whole value before the loop looks for the next key.
                MEDIAINSIGHTSCONFIGURATION_DESCRIPTOR.index -> builder.mediaInsightsConfiguration = deserializeMediaInsightsConfigurationDocument(deserializer)
                STREAMINGNOTIFICATIONTARGETS_DESCRIPTOR.index -> builder.streamingNotificationTargets = buildList {
                                val col0 = deserializer.deserializeList(STREAMINGNOTIFICATIONTARGETS_DESCRIPTOR)
                                while (col0.hasNextElement()) {
                                    // null elements are consumed and dropped
                                    val el0 = if (col0.nextHasValue()) {
                                        deserializeStreamingNotificationTargetDocument(deserializer)
                                    } else {
                                        // The null still has to be read so the list iterator stays
                                        // in step; for example [A, null, B] gives a two-element
                                        // list.
                                        col0.deserializeNull()
                                        continue
                                    }
                                    this.add(el0)
                                }
                            }
                // null means the object has no more keys. Any key that never appeared leaves its
                // builder property untouched.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every key has been read and before build(), so it sees the builder's final state.
    builder.correctErrors()
    return builder.build()
}
