/*
 * Reads the result of DeleteSipMediaApplication, sending non-success statuses to the error handler
 * and otherwise returning an empty response.
 */
package aws.sdk.kotlin.services.chimesdkvoice.transform

import aws.sdk.kotlin.services.chimesdkvoice.model.DeleteSipMediaApplicationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteSipMediaApplicationOperationDeserializer : HttpDeserialize<DeleteSipMediaApplicationResponse> {
    public override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteSipMediaApplicationResponse {
        val response = call.response
        // Only a success status goes straight on to building the response.
        if (!response.status.isSuccess()) throwDeleteSipMediaApplicationError(context, call)

        // Nothing from the call is copied into the builder, so the response carries no data from
        // the body.
        val builder = DeleteSipMediaApplicationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
