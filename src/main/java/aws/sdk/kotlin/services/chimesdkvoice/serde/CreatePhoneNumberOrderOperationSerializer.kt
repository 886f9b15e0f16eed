/*
 * Builds the HTTP request for CreatePhoneNumberOrder as a POST to the fixed path
 * /phone-number-orders with a JSON body. serialize sets the method and path, then calls
 * serializeCreatePhoneNumberOrderOperationBody, which writes only the request members that are
 * non-null. The bytes it returns become the body, and a JSON Content-Type is added only when the
 * body is not empty and no such header is present yet.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.CreatePhoneNumberOrderRequest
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

internal class CreatePhoneNumberOrderOperationSerializer : HttpSerializer.NonStreaming<CreatePhoneNumberOrderRequest> {
    override fun serialize(context: ExecutionContext, input: CreatePhoneNumberOrderRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/phone-number-orders"
        }
        // The body bytes are computed for every request, whichever members are set.
        val payload = serializeCreatePhoneNumberOrderOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps a Content-Type already on the builder, and the type check leaves the
        // header off when fromBytes produced an empty body.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeCreatePhoneNumberOrderOperationBody(context: ExecutionContext, input: CreatePhoneNumberOrderRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a JSON key with its kind, and OBJ_DESCR groups them so serializeStruct
    // can write the object.
    val E164PHONENUMBERS_DESCR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("E164PhoneNumbers"))
    val NAME_DESCR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PRODUCTTYPE_DESCR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ProductType"))
    val OBJ_DESCR = SdkObjectDescriptor.build {
        field(E164PHONENUMBERS_DESCR)
        field(NAME_DESCR)
        field(PRODUCTTYPE_DESCR)
    }

    serializer.serializeStruct(OBJ_DESCR) {
        // A null member is left out of the JSON rather than written as null; an empty list still
        // writes the E164PhoneNumbers key. With two numbers, the list holds two strings in input
        // order.
        input.e164PhoneNumbers?.let {field ->
            listField(E164PHONENUMBERS_DESCR) {
                for (item0 in field) {
                    serializeString(item0)
                }
            }
        }
        input.name?.let {
            field(NAME_DESCR, it)
        }
        input.productType?.let {
            // The enum goes out as its value string.
            field(PRODUCTTYPE_DESCR, it.value)
        }
    }

    return serializer.toByteArray()
}
