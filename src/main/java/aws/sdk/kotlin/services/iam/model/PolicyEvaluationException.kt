/*
 * Defines an IAM exception built from an optional message through invoke. It tags each instance
 * with the Server error type.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Server error raised when the service fails to evaluate a policy.
 */
public class PolicyEvaluationException private constructor(builder: Builder) : IamException(builder.message) {

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PolicyEvaluationException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): PolicyEvaluationException = PolicyEvaluationException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    /**
     * This block runs after the IamException constructor, so sdkErrorMetadata is ready when
     * ErrorType is set to Server.
     */
    init {
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Server
    }
}
