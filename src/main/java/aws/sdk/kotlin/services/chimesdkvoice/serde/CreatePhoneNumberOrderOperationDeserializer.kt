package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.CreatePhoneNumberOrderResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreatePhoneNumberOrderOperationDeserializer : HttpDeserializer.NonStreaming<CreatePhoneNumberOrderResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreatePhoneNumberOrderResponse {
        // Any non-success status throws here. The throw helper returns Nothing, so a response is
        // never built for a failed call.
        if (!call.response.status.isSuccess()) throwCreatePhoneNumberOrderError(context, call, payload)
        val builder = CreatePhoneNumberOrderResponse.Builder()
        // A null payload leaves the builder empty, but correctErrors still runs.
        if (payload != null) deserializeCreatePhoneNumberOrderOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
