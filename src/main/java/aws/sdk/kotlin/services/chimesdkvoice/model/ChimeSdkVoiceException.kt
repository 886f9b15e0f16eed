package aws.sdk.kotlin.services.chimesdkvoice.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class for all errors this service's client raises.
 */
public open class ChimeSdkVoiceException : ServiceException {
    public constructor() : super()

    public constructor(message: String?) : super(message)

    /**
     * Keeps the underlying failure as cause, so its stack trace is not lost.
     */
    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
