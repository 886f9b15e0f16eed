package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.CreateSipMediaApplicationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateSipMediaApplicationOperationDeserializer : HttpDeserializer.NonStreaming<CreateSipMediaApplicationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateSipMediaApplicationResponse {
        val response = call.response

        // Errors throw before a builder is created, so a failed call never yields a partial
        // response.
        if (!response.status.isSuccess()) throwCreateSipMediaApplicationError(context, call, payload)

        val builder = CreateSipMediaApplicationResponse.Builder()

        // No payload means the response is built with all fields unset.
        if (payload != null) {
            deserializeCreateSipMediaApplicationOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
