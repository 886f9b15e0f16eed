package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.BatchDeletePhoneNumberRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class BatchDeletePhoneNumberOperationSerializer : HttpSerializer.NonStreaming<BatchDeletePhoneNumberRequest> {
    override fun serialize(context: ExecutionContext, input: BatchDeletePhoneNumberRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/phone-numbers"
            // The operation query parameter tells this POST apart from other requests to the same
            // path.
            parameters.decodedParameters {
                add("operation", "batch-delete")
            }
        }
        builder.body = HttpBody.fromBytes(serializeBatchDeletePhoneNumberOperationBody(context, input))
        // Content-Type is set only when there is a body, and setMissing keeps any value already
        // supplied.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
