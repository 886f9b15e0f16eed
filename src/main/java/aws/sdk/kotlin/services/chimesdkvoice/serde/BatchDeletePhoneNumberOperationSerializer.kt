/*
 * Builds the HTTP request for deleting a batch of phone numbers. serialize fixes the method, path
 * and query, then fills the body from serializeBatchDeletePhoneNumberOperationBody, which writes
 * the request's id list as a JSON object. A JSON content type is added when the body is not empty.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.BatchDeletePhoneNumberRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class BatchDeletePhoneNumberOperationSerializer : HttpSerializer.NonStreaming<BatchDeletePhoneNumberRequest> {
    override fun serialize(context: ExecutionContext, input: BatchDeletePhoneNumberRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Yields POST /phone-numbers?operation=batch-delete; decodedParameters takes the query
        // value in its decoded form.
        builder.url {
            path.encoded = "/phone-numbers"
            parameters.decodedParameters {
                add("operation", "batch-delete")
            }
        }
        builder.body = HttpBody.fromBytes(serializeBatchDeletePhoneNumberOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps a Content-Type that is already set.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeBatchDeletePhoneNumberOperationBody(context: ExecutionContext, input: BatchDeletePhoneNumberRequest): ByteArray {
    val serializer = JsonSerializer()
    val PHONENUMBERIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PhoneNumberIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PHONENUMBERIDS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the key out, giving {}; an empty list writes "PhoneNumberIds":[].
        input.phoneNumberIds?.let { it1 ->
            listField(PHONENUMBERIDS_DESCRIPTOR) {
                // Each id becomes one JSON string, in the list's order.
                for (el0 in it1) {
                    serializeString(el0)
                }
            }
        }
    }
    return serializer.toByteArray()
}
