package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.GetSipMediaApplicationAlexaSkillConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for the GetSipMediaApplicationAlexaSkillConfiguration operation
 */
public class GetSipMediaApplicationAlexaSkillConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<GetSipMediaApplicationAlexaSkillConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSipMediaApplicationAlexaSkillConfigurationResponse {
        val response = call.response

        // This call never returns, so only 2xx responses reach the body deserializer.
        if (!response.status.isSuccess()) throwGetSipMediaApplicationAlexaSkillConfigurationError(context, call, payload)

        val builder = GetSipMediaApplicationAlexaSkillConfigurationResponse.Builder()

        // An absent payload is not an error here. The response is built with no configuration set.
        if (payload != null) {
            deserializeGetSipMediaApplicationAlexaSkillConfigurationOperationBody(builder, payload)
        }

        // This runs whether or not a body was read, just before build.
        builder.correctErrors()

        return builder.build()
    }
}
