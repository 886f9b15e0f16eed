package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.BatchUpdatePhoneNumberRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the whole JSON request body in memory and returns it as bytes.
 */
internal fun serializeBatchUpdatePhoneNumberOperationBody(context: ExecutionContext, input: BatchUpdatePhoneNumberRequest): ByteArray {
    val serializer = JsonSerializer()
    val UPDATEPHONENUMBERREQUESTITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("UpdatePhoneNumberRequestItems"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(UPDATEPHONENUMBERREQUESTITEMS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list omits the key entirely, while an empty list still writes an empty JSON
        // array.
        if (input.updatePhoneNumberRequestItems != null) {
            input.updatePhoneNumberRequestItems.let { updatePhoneNumberRequestItems ->
                listField(UPDATEPHONENUMBERREQUESTITEMS_DESCRIPTOR) {
                    for (updatePhoneNumberRequestItemsValue in updatePhoneNumberRequestItems) {
                        // Each element is written as a nested object through
                        // serializeUpdatePhoneNumberRequestItemDocument, in list order.
                        serializeSdkSerializable(updatePhoneNumberRequestItemsValue.asSdkSerializable(::serializeUpdatePhoneNumberRequestItemDocument))
                    }
                }
            }
        }
    }
    return serializer.toByteArray()
}
