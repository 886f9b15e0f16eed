package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.GetProxySessionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for the GetProxySession operation
 */
public class GetProxySessionOperationDeserializer : HttpDeserializer.NonStreaming<GetProxySessionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetProxySessionResponse {
        val response = call.response

        // The throw helper returns Nothing, so a non-2xx status never reaches the builder below.
        if (!response.status.isSuccess()) throwGetProxySessionError(context, call, payload)

        val builder = GetProxySessionResponse.Builder()

        // A null payload leaves the builder empty, but correctErrors and build still run.
        if (payload != null) {
            deserializeGetProxySessionOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
