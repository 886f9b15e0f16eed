/*
 * Builds the HTTP request for restoring a phone number: a POST to the phone number's path with the
 * query parameter operation=restore and no body.
 */
package aws.sdk.kotlin.services.chimesdkvoice.transform

import aws.sdk.kotlin.services.chimesdkvoice.model.RestorePhoneNumberRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.net.parameters
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class RestorePhoneNumberOperationSerializer : HttpSerialize<RestorePhoneNumberRequest> {
        override suspend fun serialize(context: ExecutionContext, input: RestorePhoneNumberRequest): HttpRequestBuilder {
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.POST
            builder.url {
                    // The id is label-encoded, so characters that are reserved in a URL path are
                    // escaped inside this segment.
                    val segments = listOf("phone-numbers", input.phoneNumberId.toString().encodeLabel())
                    // For an id of abc the segments join to /phone-numbers/abc.
                    path = segments.joinToString(prefix = "/", separator = "/")
                parameters {
                    append("operation", "restore")
                }
            }
            return builder
        }
    }
