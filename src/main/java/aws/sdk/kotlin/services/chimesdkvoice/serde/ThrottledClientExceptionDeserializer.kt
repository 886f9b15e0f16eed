package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.ThrottledClientException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ThrottledClientExceptionDeserializer : HttpDeserializer.NonStreaming<ThrottledClientException> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): ThrottledClientException {
        val builder = ThrottledClientException.Builder()
        // Without a body the exception is built from an empty builder.
        if (payload != null) {
            deserializeThrottledClientExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
