// Stand-in for the runtime's service exception base (package aws.smithy.kotlin.runtime): holds the
// error metadata that the protocol layer records on an exception thrown for an error response.
package aws.smithy.kotlin.runtime

public open class ServiceException : RuntimeException {
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)

    /** The error code the service sent, namespace and suffix stripped. */
    public var errorCode: String? = null

    /** The error message the service sent. */
    public var errorMessage: String? = null

    /** The request id header of the error response. */
    public var requestId: String? = null

    /** The HTTP status code of the error response. */
    public var statusCode: Int? = null
}
