/*
 * Encodes a batch phone-number update request as a JSON object whose only possible member is the
 * array UpdatePhoneNumberRequestItems. The HTTP serializer for this operation uses the returned
 * bytes as its request body. The descriptors are rebuilt on every call, and the object is written
 * in a single pass.
 */
package aws.sdk.kotlin.services.chimesdkvoice.transform

import aws.sdk.kotlin.services.chimesdkvoice.model.BatchUpdatePhoneNumberRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBatchUpdatePhoneNumberOperationBody(context: ExecutionContext, input: BatchUpdatePhoneNumberRequest): ByteArray {
    val serializer = JsonSerializer()
    val UPDATEPHONENUMBERREQUESTITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("UpdatePhoneNumberRequestItems"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(UPDATEPHONENUMBERREQUESTITEMS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When the list is null the key is left out entirely, so the body is {}. An empty list
        // still writes the key.
        if (input.updatePhoneNumberRequestItems != null) {
            listField(UPDATEPHONENUMBERREQUESTITEMS_DESCRIPTOR) {
                for (el0 in input.updatePhoneNumberRequestItems) {
                    // Each item is handed to serializeUpdatePhoneNumberRequestItemDocument in list
                    // order and becomes one element of the array.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeUpdatePhoneNumberRequestItemDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
