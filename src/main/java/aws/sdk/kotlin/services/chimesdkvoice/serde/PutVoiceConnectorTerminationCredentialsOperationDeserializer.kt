package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.PutVoiceConnectorTerminationCredentialsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutVoiceConnectorTerminationCredentialsOperationDeserializer : HttpDeserializer.NonStreaming<PutVoiceConnectorTerminationCredentialsResponse>  {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutVoiceConnectorTerminationCredentialsResponse  {
        val response = call.response

        // Any non-success status is turned into a thrown exception here, so the builder below only
        // runs for successful calls.
        if (!response.status.isSuccess()) {
            throwPutVoiceConnectorTerminationCredentialsError(context, call, payload)
        }

        val builder = PutVoiceConnectorTerminationCredentialsResponse.Builder()
        // The response carries no fields, so the result is always an empty response object.
        builder.correctErrors()

        return builder.build()
    }
}
