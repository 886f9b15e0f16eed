package aws.sdk.kotlin.services.chimesdkvoice.transform

import aws.sdk.kotlin.services.chimesdkvoice.model.CreatePhoneNumberOrderRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreatePhoneNumberOrderOperationSerializer : HttpSerialize<CreatePhoneNumberOrderRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreatePhoneNumberOrderRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed with no path parameters, so all request input goes in the JSON
            // body.
            path = "/phone-number-orders"
        }
        builder.body = ByteArrayContent(serializeCreatePhoneNumberOrderOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already present and adds JSON only if none is set.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
