package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.CreateSipMediaApplicationCallResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateSipMediaApplicationCallOperationDeserializer : HttpDeserializer.NonStreaming<CreateSipMediaApplicationCallResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateSipMediaApplicationCallResponse {
        val response = call.response

        // A non-success status always throws here, because the error function returns Nothing, so
        // the builder below only runs for successful calls.
        if (!response.status.isSuccess()) throwCreateSipMediaApplicationCallError(context, call, payload)

        val builder = CreateSipMediaApplicationCallResponse.Builder()

        // A null payload leaves every response field unset instead of failing.
        if (payload != null) {
            deserializeCreateSipMediaApplicationCallOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
