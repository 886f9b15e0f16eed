/*
 * Builds the HTTP request for GetPhoneNumberSettings: a GET with no body and a fixed path, so
 * nothing is read from the request object.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.GetPhoneNumberSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for the GetPhoneNumberSettings operation
 */
public class GetPhoneNumberSettingsOperationSerializer : HttpSerializer.NonStreaming<GetPhoneNumberSettingsRequest> {
    override fun serialize(context: ExecutionContext, input: GetPhoneNumberSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // The path is set as already encoded because it is constant and has no input values
        // substituted into it.
        builder.url.path.encoded = "/settings/phone-number"
        return builder
    }
}
