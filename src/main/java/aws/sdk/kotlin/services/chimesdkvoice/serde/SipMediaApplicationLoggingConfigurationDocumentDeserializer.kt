/*
 * Reads a JSON object into a SipMediaApplicationLoggingConfiguration, picking out only the
 * EnableSipMediaApplicationMessageLogs boolean and skipping every other key. It uses the same loop
 * as the endpoint deserializer: members are consumed until findNextFieldIndex returns null at the
 * end of the object, then the builder is corrected and built.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.SipMediaApplicationLoggingConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSipMediaApplicationLoggingConfigurationDocument(deserializer: Deserializer): SipMediaApplicationLoggingConfiguration {
    val builder = SipMediaApplicationLoggingConfiguration.Builder()
    val enableSipMediaApplicationMessageLogsDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EnableSipMediaApplicationMessageLogs"))

    deserializer.deserializeStruct(SdkObjectDescriptor.build { 
        field(enableSipMediaApplicationMessageLogsDescriptor)
    }) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // When the key is absent this assignment never runs, so the flag keeps the
                // builder's initial value.
                enableSipMediaApplicationMessageLogsDescriptor.index -> builder.enableSipMediaApplicationMessageLogs = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
