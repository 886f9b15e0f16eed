/*
 * Writes an emergency calling configuration's three string members as one JSON object into the
 * caller's serializer, letting an enclosing document serializer nest it under its own key.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.DnisEmergencyCallingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a DnisEmergencyCallingConfiguration as a JSON object. Null members are omitted.
 */
internal fun serializeDnisEmergencyCallingConfigurationDocument(serializer: Serializer, input: DnisEmergencyCallingConfiguration) {
    val CALLINGCOUNTRY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CallingCountry"))
    val EMERGENCYPHONENUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EmergencyPhoneNumber"))
    val TESTPHONENUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TestPhoneNumber"))
    // Every member written below must be registered here, since field() is called with these
    // descriptors.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CALLINGCOUNTRY_DESCRIPTOR)
        field(EMERGENCYPHONENUMBER_DESCRIPTOR)
        field(TESTPHONENUMBER_DESCRIPTOR)
    }
    // The order of the writes sets key order: CallingCountry, EmergencyPhoneNumber,
    // TestPhoneNumber. With only testPhoneNumber set, the output is {"TestPhoneNumber":...}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.callingCountry?.let { field(CALLINGCOUNTRY_DESCRIPTOR, it) }
        input.emergencyPhoneNumber?.let { field(EMERGENCYPHONENUMBER_DESCRIPTOR, it) }
        input.testPhoneNumber?.let { field(TESTPHONENUMBER_DESCRIPTOR, it) }
    }
}
