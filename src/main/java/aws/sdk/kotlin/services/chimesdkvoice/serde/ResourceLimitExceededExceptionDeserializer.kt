package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.ResourceLimitExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResourceLimitExceededExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceLimitExceededException> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): ResourceLimitExceededException {
        val builder = ResourceLimitExceededException.Builder()
        // Without a body the exception is built from an empty builder.
        if (payload != null) {
            deserializeResourceLimitExceededExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
