/*
 * Builds a PhoneNumberError from a JSON object by reading its ErrorCode, ErrorMessage and
 * PhoneNumberId members into a builder, then finishing it with correctErrors and build. Each
 * member has a field descriptor registered in one object descriptor, and the read loop dispatches
 * on the index of whichever member comes next, so members may arrive in any order and keys it does
 * not list are skipped.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.ErrorCode
import aws.sdk.kotlin.services.chimesdkvoice.model.PhoneNumberError
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePhoneNumberErrorDocument(deserializer: Deserializer): PhoneNumberError {
    val builder = PhoneNumberError.Builder()
    val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ErrorCode"))
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ErrorMessage"))
    val PHONENUMBERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PhoneNumberId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORCODE_DESCRIPTOR)
        field(ERRORMESSAGE_DESCRIPTOR)
        field(PHONENUMBERID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // ErrorCode arrives as a JSON string and becomes the enum through
                // ErrorCode.fromValue rather than being read as an enum directly.
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = deserializeString().let { ErrorCode.fromValue(it) }
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                PHONENUMBERID_DESCRIPTOR.index -> builder.phoneNumberId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
