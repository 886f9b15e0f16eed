package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.ServiceFailureException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ServiceFailureExceptionDeserializer : HttpDeserializer.NonStreaming<ServiceFailureException> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): ServiceFailureException {
        val builder = ServiceFailureException.Builder()
        // Without a body the exception is built from an empty builder.
        if (payload != null) {
            deserializeServiceFailureExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
