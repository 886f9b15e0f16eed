package aws.sdk.kotlin.services.chimesdkvoice.transform

import aws.sdk.kotlin.services.chimesdkvoice.model.GetPhoneNumberSettingsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetPhoneNumberSettingsOperationDeserializer : HttpDeserialize<GetPhoneNumberSettingsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetPhoneNumberSettingsResponse {
        // Failures go to a function that always throws, so only success responses are parsed
        // below.
        if (!call.response.status.isSuccess()) throwGetPhoneNumberSettingsError(context, call)

        val builder = GetPhoneNumberSettingsResponse.Builder()
        val payload = call.response.body.readAll()
        // An empty body is allowed; the builder is still corrected and built.
        if (payload != null) {
            deserializeGetPhoneNumberSettingsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
