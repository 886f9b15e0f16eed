/*
 * Builds the HTTP request for a batch phone number update: a POST to /phone-numbers with the query
 * parameter operation=batch-update and a JSON body. The body helper writes the request's
 * UpdatePhoneNumberRequestItems as a list, and each item is handed to
 * serializeUpdatePhoneNumberRequestItemDocument.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.BatchUpdatePhoneNumberRequest
import aws.sdk.kotlin.services.chimesdkvoice.transform.serializeUpdatePhoneNumberRequestItemDocument
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class BatchUpdatePhoneNumberOperationSerializer : HttpSerializer.NonStreaming<BatchUpdatePhoneNumberRequest> {
    override fun serialize(context: ExecutionContext, input: BatchUpdatePhoneNumberRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/phone-numbers"
            // The parameter is added in decoded form, so URL encoding happens when the URL is
            // built.
            parameters.decodedParameters {
                add("operation", "batch-update")
            }
        }
        builder.body = HttpBody.fromBytes(serializeBatchUpdatePhoneNumberOperationBody(context, input))
        // setMissing leaves any Content-Type that is already set alone, and the header is added
        // only when a body is present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeBatchUpdatePhoneNumberOperationBody(context: ExecutionContext, input: BatchUpdatePhoneNumberRequest): ByteArray {
    val serializer = JsonSerializer()
    val UPDATEPHONENUMBERREQUESTITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("UpdatePhoneNumberRequestItems"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(UPDATEPHONENUMBERREQUESTITEMS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null item list leaves the field out of the JSON entirely; an empty list still writes
        // the field.
        if (input.updatePhoneNumberRequestItems != null) {
            input.updatePhoneNumberRequestItems.let { updatePhoneNumberRequestItems ->
                listField(UPDATEPHONENUMBERREQUESTITEMS_DESCRIPTOR) {
                    for (updatePhoneNumberRequestItemsValue in updatePhoneNumberRequestItems) {
                        // Each item is wrapped so that its own document serializer writes it as a
                        // nested object inside the list.
                        serializeSdkSerializable(updatePhoneNumberRequestItemsValue.asSdkSerializable(::serializeUpdatePhoneNumberRequestItemDocument))
                    }
                }
            }
        }
    }
    return serializer.toByteArray()
}
