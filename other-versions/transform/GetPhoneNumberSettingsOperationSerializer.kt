/*
 * Turns a GetPhoneNumberSettingsRequest into an HTTP request builder: a GET to one fixed settings
 * path, with no query string, headers or body added here.
 */
package aws.sdk.kotlin.services.chimesdkvoice.transform

import aws.sdk.kotlin.services.chimesdkvoice.model.GetPhoneNumberSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetPhoneNumberSettingsOperationSerializer() : HttpSerialize<GetPhoneNumberSettingsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetPhoneNumberSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        // The path is a constant, so no value from the request ends up in the URL.
        builder.url {
            path = "/settings/phone-number"
        }
        return builder
    }
}
