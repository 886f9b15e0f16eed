/*
 * Builds the HTTP request for CreatePhoneNumberOrder: a POST to a fixed path whose JSON body is
 * written by the function below. Only non-null request members become JSON keys, so the service
 * sees absent fields rather than nulls. The Content-Type header is filled in only when it has not
 * already been set.
 */
package aws.sdk.kotlin.services.chimesdkvoice.transform

import aws.sdk.kotlin.services.chimesdkvoice.model.CreatePhoneNumberOrderRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class CreatePhoneNumberOrderOperationSerializer : HttpSerialize<CreatePhoneNumberOrderRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreatePhoneNumberOrderRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // No request member is placed in the path or query; everything travels in the body.
            path = "/phone-number-orders"
        }
        // The body is built from the serialized JSON bytes, so it is never left unset.
        builder.body = ByteArrayContent(serializeCreatePhoneNumberOrderOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder and adds application/json
            // only when none is present.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeCreatePhoneNumberOrderOperationBody(context: ExecutionContext, input: CreatePhoneNumberOrderRequest): ByteArray {
    val serializer = JsonSerializer()
    val
    E164PHONENUMBERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("E164PhoneNumbers"))
val
    NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
val
    PRODUCTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ProductType"))
val
    OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(E164PHONENUMBERS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PRODUCTTYPE_DESCRIPTOR)
        }
    // Each member is written only when non-null; a null list is omitted, while an empty list would
    // still produce an empty JSON array.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.e164PhoneNumbers?.let { field ->
                listField(E164PHONENUMBERS_DESCRIPTOR) {
                    for (el0 in field) {
                        serializeString(el0)
                    }
                }
            }
        input.name?.let {field(NAME_DESCRIPTOR, it)}
        // The enum is sent as its wire value string.
        input.productType?.let {field(PRODUCTTYPE_DESCRIPTOR, it.value)}
        }

    return serializer.toByteArray()
}
