package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.CreateProxySessionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateProxySessionOperationDeserializer : HttpDeserializer.NonStreaming<CreateProxySessionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateProxySessionResponse {
        // Non-success statuses throw, so the builder below is only reached for successful calls.
        if (!call.response.status.isSuccess()) throwCreateProxySessionError(context, call, payload)
        val builder = CreateProxySessionResponse.Builder()
        // With a null payload nothing is read, but correctErrors still runs on the empty builder.
        if (payload != null) deserializeCreateProxySessionOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
