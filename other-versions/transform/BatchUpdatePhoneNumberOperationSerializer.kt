/*
 * Builds the HTTP request for a batch phone-number update: a POST to /phone-numbers carrying the
 * query parameter operation=batch-update, with a JSON body produced by
 * serializeBatchUpdatePhoneNumberOperationBody from the same input.
 */
package aws.sdk.kotlin.services.chimesdkvoice.transform

import aws.sdk.kotlin.services.chimesdkvoice.model.BatchUpdatePhoneNumberRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.net.parameters
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class BatchUpdatePhoneNumberOperationSerializer : HttpSerialize<BatchUpdatePhoneNumberRequest> {
    override suspend fun serialize(context: ExecutionContext, input: BatchUpdatePhoneNumberRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/phone-numbers"
            // The resulting URL is /phone-numbers?operation=batch-update.
            parameters {
                append("operation", "batch-update")
            }
        }
        val payload = serializeBatchUpdatePhoneNumberOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // The body is always assigned as ByteArrayContent just above. setMissing adds
        // application/json only when no Content-Type header is already present, so an existing one
        // is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
