/*
 * Reads an ordered phone number object, holding the number string and its status, from a
 * deserializer positioned at it, and returns the built value.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.OrderedPhoneNumber
import aws.sdk.kotlin.services.chimesdkvoice.model.OrderedPhoneNumberStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one OrderedPhoneNumber JSON object; unknown keys are skipped.
 */
internal fun deserializeOrderedPhoneNumberDocument(deserializer: Deserializer): OrderedPhoneNumber {
    val builder = OrderedPhoneNumber.Builder()
    val E164PHONENUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("E164PhoneNumber"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(E164PHONENUMBER_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    // Keys may arrive in any order. A repeated key is read again, and its later value replaces the
    // earlier one.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                E164PHONENUMBER_DESCRIPTOR.index -> builder.e164PhoneNumber = deserializeString()
                // The status arrives as a JSON string and is turned into an
                // OrderedPhoneNumberStatus through fromValue before it is stored.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { OrderedPhoneNumberStatus.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after the closing brace is reached, so it sees the full set of fields read.
    builder.correctErrors()
    return builder.build()
}
