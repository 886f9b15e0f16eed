// Stand-in for the runtime package aws.smithy.kotlin.runtime.awsprotocol: re-attaching a read
// payload to a response and recording an error response's details on the exception thrown for it.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/** The error code and message an error response carries. */
public class ErrorDetails(public val code: String?, public val message: String?)

/** A copy of the response whose body holds [payload]. */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = HttpResponse(status, headers, HttpBody.fromBytes(payload))

/** Records the error code and message, the request id header and the status on [exception]. */
public fun setAseErrorMetadata(exception: ServiceException, response: HttpResponse, errorDetails: ErrorDetails?) {
    exception.errorCode = errorDetails?.code
    exception.errorMessage = errorDetails?.message
    exception.requestId = response.headers["X-Amzn-RequestId"]
    exception.statusCode = response.status.value
}
