/*
 * Writes a media insights configuration as one JSON object into the caller's serializer, which is
 * how an enclosing request or document can nest it.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.MediaInsightsConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a MediaInsightsConfiguration as a JSON object. Null members are omitted; an explicit
 * false for Disabled is still written.
 */
internal fun serializeMediaInsightsConfigurationDocument(serializer: Serializer, input: MediaInsightsConfiguration) {
    val CONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationArn"))
    val DISABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Disabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONARN_DESCRIPTOR)
        field(DISABLED_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // ConfigurationArn is written before Disabled; with both null the result is {}.
        input.configurationArn?.let { field(CONFIGURATIONARN_DESCRIPTOR, it) }
        // Disabled is passed as a Boolean, so it is written as a JSON true or false rather than a
        // string.
        input.disabled?.let { field(DISABLED_DESCRIPTOR, it) }
    }
}
