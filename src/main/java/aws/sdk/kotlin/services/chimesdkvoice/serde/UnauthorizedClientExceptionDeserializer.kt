package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.UnauthorizedClientException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UnauthorizedClientExceptionDeserializer : HttpDeserializer.NonStreaming<UnauthorizedClientException> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): UnauthorizedClientException {
        val builder = UnauthorizedClientException.Builder()
        // Without a body the exception is built from an empty builder.
        if (payload != null) {
            deserializeUnauthorizedClientExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
