package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.ListSipMediaApplicationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListSipMediaApplicationsOperationDeserializer : HttpDeserializer.NonStreaming<ListSipMediaApplicationsResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): ListSipMediaApplicationsResponse {
        val response = call.response
        // A failed status always ends in an exception, so the builder below is reached only on
        // success.
        if (!response.status.isSuccess()) {
            throwListSipMediaApplicationsError(context, call, payload)
        }

        val builder = ListSipMediaApplicationsResponse.Builder()

        // An absent payload yields a response with no fields set, after correctErrors has filled
        // the required defaults.
        if (payload != null) {
            deserializeListSipMediaApplicationsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
