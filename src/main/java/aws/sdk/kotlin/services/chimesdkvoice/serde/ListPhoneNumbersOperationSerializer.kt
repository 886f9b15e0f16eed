/*
 * Builds the HTTP GET request for listing phone numbers from a fixed path plus optional query
 * parameters taken from the request, and attaches no body.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.ListPhoneNumbersRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListPhoneNumbersOperationSerializer : HttpSerializer.NonStreaming<ListPhoneNumbersRequest> {
    override fun serialize(context: ExecutionContext, input: ListPhoneNumbersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.encoded = "/phone-numbers"
            // Each parameter is added only when its property is non-null, so an empty request
            // yields just "/phone-numbers". Values are added decoded and encoded with SmithyLabel
            // rules when the URL is built.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // Enum-typed fields such as filterName and productType are sent as their value
                // string. maxResults is sent as decimal text, so 25 becomes "25".
                input.filterName?.let { it1 -> add("filter-name", it1.value) }
                input.filterValue?.let { it1 -> add("filter-value", it1) }
                input.maxResults?.let { it1 -> add("max-results", it1.toString()) }
                input.nextToken?.let { it1 -> add("next-token", it1) }
                input.productType?.let { it1 -> add("product-type", it1.value) }
                input.status?.let { it1 -> add("status", it1) }
            }
        }
        return builder
    }
}
