/*
 * Turns an HTTP response into a GetProxySessionResponse. A non-success status goes to the error
 * handler before anything is read. Otherwise the whole body is read, parsed into a builder, and
 * the builder is corrected and then built.
 */
package aws.sdk.kotlin.services.chimesdkvoice.transform

import aws.sdk.kotlin.services.chimesdkvoice.model.GetProxySessionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetProxySessionOperationDeserializer : HttpDeserialize<GetProxySessionResponse> {

    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetProxySessionResponse {
        if (!call.response.status.isSuccess()) throwGetProxySessionError(context, call)
        val builder = GetProxySessionResponse.Builder()

        val payload = call.response.body.readAll()
        // With no body, the builder stays empty, but correctErrors and build still run on it.
        if (payload != null) {
            deserializeGetProxySessionOperationBody(builder, payload)
        }

        // This runs after parsing, so it sees whatever fields the body set.
        builder.correctErrors()

        return builder.build()
    }
}
