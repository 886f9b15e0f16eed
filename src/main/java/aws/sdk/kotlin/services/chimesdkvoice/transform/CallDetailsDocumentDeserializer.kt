/*
 * Reads a CallDetails object from JSON by walking its keys and filling a builder. IsCaller is read
 * as a boolean into caller, and TransactionId and VoiceConnectorId are read as strings.
 * builder.correctErrors runs after the loop and before build.
 */
package aws.sdk.kotlin.services.chimesdkvoice.transform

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
        loop@while(true) {
            // findNextFieldIndex gives a descriptor's index for a known key, null at the end of
            // the object, or some other value for an unknown key. skipValue consumes an unknown
            // key's value so the loop can continue. For example, {"IsCaller":true,"Extra":1} sets
            // caller and skips Extra.
            when (findNextFieldIndex()) {
                // A key absent from the input leaves its builder property unset. A repeated key
                // overwrites the value read earlier.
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
