package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Server error raised when the request failed because of an unknown error, exception or failure.
 */
public class ServiceFailureException private constructor(builder: Builder) : IamException(builder.message) {

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceFailureException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Handed to IamException as the message; it may stay null.
         */
        public var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): ServiceFailureException = ServiceFailureException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    /**
     * Marks every instance as a server error in its error metadata.
     */
    init {
        // Marked Server, not Client. This runs after the IamException constructor, so
        // sdkErrorMetadata already exists to write into.
        this.sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Server
    }
}
