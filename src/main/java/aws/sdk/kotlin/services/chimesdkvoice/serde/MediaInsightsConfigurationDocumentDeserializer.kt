/*
 * Reads a media insights configuration object from a deserializer already positioned at it. It
 * fills a builder field by field and returns the built value; the caller keeps the stream and its
 * position.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.MediaInsightsConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one MediaInsightsConfiguration JSON object; unknown keys are skipped.
 */
internal fun deserializeMediaInsightsConfigurationDocument(deserializer: Deserializer): MediaInsightsConfiguration {
    val builder = MediaInsightsConfiguration.Builder()
    val CONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationArn"))
    val DISABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Disabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONARN_DESCRIPTOR)
        field(DISABLED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONFIGURATIONARN_DESCRIPTOR.index -> builder.configurationArn = deserializeString()
                // Disabled is read as a JSON boolean; a key absent from the object leaves the
                // builder field unset.
                DISABLED_DESCRIPTOR.index -> builder.disabled = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop, once every present key has been consumed, and before build.
    builder.correctErrors()
    return builder.build()
}
