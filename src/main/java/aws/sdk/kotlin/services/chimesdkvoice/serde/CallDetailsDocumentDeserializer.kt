/*
 * Reads a JSON object into a CallDetails value by matching each member name against three field
 * descriptors and storing the matched value on a builder. The descriptors are created on each call
 * and registered in one object descriptor. The read loop compares against the indexes that object
 * descriptor assigns. Unknown members are skipped, and the builder is finished only after the loop
 * ends.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.CallDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCallDetailsDocument(deserializer: Deserializer): CallDetails {
    val builder = CallDetails.Builder()
    val ISCALLER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsCaller"))
    val TRANSACTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TransactionId"))
    val VOICECONNECTORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VoiceConnectorId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ISCALLER_DESCRIPTOR)
        field(TRANSACTIONID_DESCRIPTOR)
        field(VOICECONNECTORID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop stops only when findNextFieldIndex returns null. Each pass either stores a
        // value, skips one, or exits, so every member of the object is consumed before the builder
        // is used.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ISCALLER_DESCRIPTOR.index -> builder.caller = deserializeBoolean()
                TRANSACTIONID_DESCRIPTOR.index -> builder.transactionId = deserializeString()
                VOICECONNECTORID_DESCRIPTOR.index -> builder.voiceConnectorId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
