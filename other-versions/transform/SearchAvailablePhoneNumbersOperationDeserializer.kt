/*
 * Turns the HTTP reply of the available-phone-number search into a response object, handing any
 * non-success status to throwSearchAvailablePhoneNumbersError.
 */
package aws.sdk.kotlin.services.chimesdkvoice.transform

import aws.sdk.kotlin.services.chimesdkvoice.model.SearchAvailablePhoneNumbersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class SearchAvailablePhoneNumbersOperationDeserializer : HttpDeserialize<SearchAvailablePhoneNumbersResponse> {
        override suspend fun deserialize(context: ExecutionContext, call: HttpCall): SearchAvailablePhoneNumbersResponse  {
            // The error function returns Nothing, so the code below runs only for success
            // statuses.
            if (!call.response.status.isSuccess()) {
                throwSearchAvailablePhoneNumbersError(context, call)
            }
    
            val builder = SearchAvailablePhoneNumbersResponse.Builder()
            // A null body leaves the builder without parsed fields instead of failing.
            call.response.body.readAll()?.let {
                deserializeSearchAvailablePhoneNumbersOperationBody(builder, it)
            }
            // correctErrors runs before build even when no body was parsed.
            builder.correctErrors()
            return builder.build()
        }
    }
