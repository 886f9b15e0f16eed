/*
 * Builds the HTTP request for GetPhoneNumber: a GET with no body whose path is /phone-numbers/
 * followed by the label-encoded phoneNumberId.
 */
package aws.sdk.kotlin.services.chimesdkvoice.transform

import aws.sdk.kotlin.services.chimesdkvoice.model.GetPhoneNumberRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetPhoneNumberOperationSerializer : HttpSerialize<GetPhoneNumberRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetPhoneNumberRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.GET
        builder.url {
            // encodeLabel escapes the id as one path segment. For id "abc" the joined path is
            // "/phone-numbers/abc", with the prefix supplying the leading slash.
            val segments = listOf("phone-numbers", input.phoneNumberId.toString().encodeLabel())
            path = segments.joinToString(separator = "/", prefix = "/")
        }

        return builder
    }
}
