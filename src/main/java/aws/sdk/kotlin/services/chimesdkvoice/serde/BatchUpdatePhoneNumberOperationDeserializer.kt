package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.BatchUpdatePhoneNumberResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class BatchUpdatePhoneNumberOperationDeserializer : HttpDeserializer.NonStreaming<BatchUpdatePhoneNumberResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchUpdatePhoneNumberResponse {
        val builder = BatchUpdatePhoneNumberResponse.Builder()
        // A non-success status always throws here, so the body below is only parsed for successful
        // responses.
        if (!call.response.status.isSuccess()) {
            throwBatchUpdatePhoneNumberError(context, call, payload)
        }

        // A missing payload leaves the builder empty rather than failing.
        if (payload != null) {
            deserializeBatchUpdatePhoneNumberOperationBody(builder, payload)
        }
        // Fills required members that the payload did not set, so build does not fail on a sparse
        // response.
        builder.correctErrors()
        return builder.build()
    }

}
