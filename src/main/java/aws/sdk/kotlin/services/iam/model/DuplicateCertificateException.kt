/*
 * Builds a client-side IAM error whose only data is a nullable message; invoke runs the caller's
 * block on a new Builder, build passes message to the IamException constructor, and the init block
 * then marks the error metadata as a client error.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Client error: the same certificate was uploaded already.
 */
public class DuplicateCertificateException private constructor(builder: Builder) : IamException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DuplicateCertificateException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): DuplicateCertificateException = DuplicateCertificateException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    /**
     * Runs for every instance, so each one reports ErrorType.Client.
     */
    init {
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }
}
