/*
 * Reads one JSON object into a SipMediaApplicationCall: a one-field descriptor tells the struct
 * reader which key to match, the loop stores the matched value in a builder, and the builder is
 * finished only after the whole object has been consumed.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.SipMediaApplicationCall
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one SipMediaApplicationCall JSON object; any key other than "TransactionId" is skipped.
 */
internal fun deserializeSipMediaApplicationCallDocument(deserializer: Deserializer): SipMediaApplicationCall {
    val builder = SipMediaApplicationCall.Builder()
    val TRANSACTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TransactionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TRANSACTIONID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                TRANSACTIONID_DESCRIPTOR.index -> builder.transactionId = deserializeString()
                // findNextFieldIndex returns null once the object's fields run out, which ends the
                // loop normally; if TransactionId appears twice, the later value overwrites the
                // earlier one.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
