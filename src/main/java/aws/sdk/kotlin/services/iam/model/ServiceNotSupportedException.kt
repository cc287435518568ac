package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Client error raised when the named service does not support the operation.
 */
public class ServiceNotSupportedException private constructor(builder: Builder) : IamException(builder.message) {

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceNotSupportedException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Handed to IamException as the message; it may stay null.
         */
        public var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): ServiceNotSupportedException = ServiceNotSupportedException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    /**
     * Marks every instance as a client error in its error metadata.
     */
    init {
        // Runs after the IamException constructor, so sdkErrorMetadata already exists to write
        // into.
        this.sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }
}
