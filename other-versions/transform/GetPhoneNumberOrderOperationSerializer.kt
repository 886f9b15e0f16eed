/*
 * Builds the HTTP request that fetches one phone number order: a GET with no body whose path holds
 * the order id as its only variable segment, so the context argument is never read.
 */
package aws.sdk.kotlin.services.chimesdkvoice.transform

import aws.sdk.kotlin.services.chimesdkvoice.model.GetPhoneNumberOrderRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetPhoneNumberOrderOperationSerializer : HttpSerialize<GetPhoneNumberOrderRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetPhoneNumberOrderRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            // The id is passed through encodeLabel so it is escaped for use as a single path
            // segment.
            val segments = listOf("phone-number-orders", "${input.phoneNumberOrderId}".encodeLabel())
            // With an id of abc this yields /phone-number-orders/abc.
            path = segments.joinToString(separator = "/", prefix = "/")
        }

        return builder
    }
}
