package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.BadRequestException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class BadRequestExceptionDeserializer : HttpDeserializer.NonStreaming<BadRequestException> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): BadRequestException {
        val builder = BadRequestException.Builder()
        // Without a body the exception is built from an empty builder.
        if (payload != null) {
            deserializeBadRequestExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
