/*
 * Converts the HTTP result of a create-proxy-session call into a CreateProxySessionResponse. A
 * non-success status is handed to the error routine before any body is read; otherwise the full
 * body is read and parsed into a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.chimesdkvoice.transform

import aws.sdk.kotlin.services.chimesdkvoice.model.ChimeSdkVoiceException
import aws.sdk.kotlin.services.chimesdkvoice.model.CreateProxySessionResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class CreateProxySessionOperationDeserializer: HttpDeserialize<CreateProxySessionResponse> {

    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateProxySessionResponse {
        val response = call.response
        // Checking status first keeps an error body from being parsed as a success response.
        if (!response.status.isSuccess()) {
            throwCreateProxySessionError(context, call)
        }
        val builder = CreateProxySessionResponse.Builder()

        val payload = response.body.readAll()
        // A null body skips parsing, so the builder keeps its defaults.
        if (payload != null) {
            deserializeCreateProxySessionOperationBody(builder, payload)
        }
        // Runs whether or not a body was parsed.
        builder.correctErrors()
        return builder.build()
    }
}
