/*
 * Writes a SipMediaApplicationLoggingConfiguration as a JSON object holding at most the
 * EnableSipMediaApplicationMessageLogs flag, with the same field name and kind the matching
 * deserializer reads.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.SipMediaApplicationLoggingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSipMediaApplicationLoggingConfigurationDocument(serializer: Serializer, `input`: SipMediaApplicationLoggingConfiguration) {
    val enableSipMediaApplicationMessageLogsDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EnableSipMediaApplicationMessageLogs"))

    serializer.serializeStruct(SdkObjectDescriptor.build { 
        field(enableSipMediaApplicationMessageLogsDescriptor)
    }) {
        // Only a null flag is omitted, and an explicit false is still written, so false and unset
        // remain distinguishable in the output.
        `input`.enableSipMediaApplicationMessageLogs?.let { field(enableSipMediaApplicationMessageLogsDescriptor, it) }
    }
}
