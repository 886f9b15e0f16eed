/*
 * Builds the HTTP request for the update-phone-number-settings call. It is a PUT to a fixed path
 * with no path or query values taken from the input. The JSON body comes from
 * serializeUpdatePhoneNumberSettingsOperationBody and is wrapped as a byte array.
 */
package aws.sdk.kotlin.services.chimesdkvoice.transform

import aws.sdk.kotlin.services.chimesdkvoice.model.UpdatePhoneNumberSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdatePhoneNumberSettingsOperationSerializer : HttpSerialize<UpdatePhoneNumberSettingsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdatePhoneNumberSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            path = "/settings/phone-number"
        }
        val payload = serializeUpdatePhoneNumberSettingsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing leaves any Content-Type already on the builder untouched and adds
        // application/json only when none is present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
