package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.CreateSipMediaApplicationCallRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Null fields are left out of the JSON entirely. Maps are only checked for null, so an empty map
 * is still written as an empty object.
 */
public fun serializeCreateSipMediaApplicationCallOperationBody(context: ExecutionContext, input: CreateSipMediaApplicationCallRequest): ByteArray {
    val serializer = JsonSerializer()
    val ARGUMENTSMAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("ArgumentsMap"))
    val FROMPHONENUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FromPhoneNumber"))
    val SIPHEADERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("SipHeaders"))
    val TOPHONENUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ToPhoneNumber"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARGUMENTSMAP_DESCRIPTOR)
        field(FROMPHONENUMBER_DESCRIPTOR)
        field(SIPHEADERS_DESCRIPTOR)
        field(TOPHONENUMBER_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.argumentsMap != null) {
            mapField(ARGUMENTSMAP_DESCRIPTOR) {
                // Every entry is written in the map's own iteration order.
                input.argumentsMap.forEach { (key, value) -> entry(key, value) }
            }
        }
        input.fromPhoneNumber?.let { field(FROMPHONENUMBER_DESCRIPTOR, it) }
        if (input.sipHeaders != null) {
            mapField(SIPHEADERS_DESCRIPTOR) {
                input.sipHeaders.forEach { (key, value) -> entry(key, value) }
            }
        }
        input.toPhoneNumber?.let { field(TOPHONENUMBER_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
