package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class of every error that the service answers with. A code that has no class of its own
 * comes back as a plain IamException.
 */
public open class IamException : ServiceException {
    /**
     * The message may be null; subclasses pass their builder's message here unchanged.
     */
    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
