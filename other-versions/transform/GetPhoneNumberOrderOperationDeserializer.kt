package aws.sdk.kotlin.services.chimesdkvoice.transform

import aws.sdk.kotlin.services.chimesdkvoice.model.GetPhoneNumberOrderResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetPhoneNumberOrderOperationDeserializer : HttpDeserialize<GetPhoneNumberOrderResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetPhoneNumberOrderResponse {
        // A non-success status takes the error path before any body parsing.
        if (!call.response.status.isSuccess()) throwGetPhoneNumberOrderError(context, call)

        val builder = GetPhoneNumberOrderResponse.Builder()
        // If readAll returns null, no body fields are set on the builder.
        call.response.body.readAll()?.let { deserializeGetPhoneNumberOrderOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
