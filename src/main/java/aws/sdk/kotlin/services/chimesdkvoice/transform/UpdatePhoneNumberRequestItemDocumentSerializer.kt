/*
 * Writes one UpdatePhoneNumberRequestItem as a JSON object through the given Serializer. Each of
 * its four optional properties maps to a named JSON member.
 */
package aws.sdk.kotlin.services.chimesdkvoice.transform

import aws.sdk.kotlin.services.chimesdkvoice.model.UpdatePhoneNumberRequestItem
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeUpdatePhoneNumberRequestItemDocument(serializer: Serializer, input: UpdatePhoneNumberRequestItem) {
    // These descriptors are rebuilt on every call, and each one pairs a JSON member name with its
    // value kind.
    val CALLINGNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CallingName"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PHONENUMBERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PhoneNumberId"))
    val PRODUCTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ProductType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CALLINGNAME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PHONENUMBERID_DESCRIPTOR)
        field(PRODUCTTYPE_DESCRIPTOR)
    }
    // Null properties are skipped, so the object holds only members that are set, and an item with
    // every property null is written as an empty object. Members are written in the order of these
    // calls, not in the descriptor order above.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.phoneNumberId?.let { field(PHONENUMBERID_DESCRIPTOR, it) }
        // ProductType is an enum, so its string value is written, not the enum object.
        input.productType?.let { field(PRODUCTTYPE_DESCRIPTOR, it.value) }
        input.callingName?.let { field(CALLINGNAME_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
}
