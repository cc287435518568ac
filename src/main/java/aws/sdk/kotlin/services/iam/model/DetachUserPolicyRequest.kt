/*
 * Names the user and the ARN of the policy to detach; invoke runs the caller's block on a new
 * Builder and build copies policyArn and userName into an immutable request.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of DetachUserPolicy.
 */
public class DetachUserPolicyRequest private constructor(builder: Builder) {
    public val policyArn: kotlin.String? = builder.policyArn
    public val userName: kotlin.String? = builder.userName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DetachUserPolicyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var policyArn: kotlin.String? = null
        public var userName: kotlin.String? = null

        @PublishedApi
        internal fun build(): DetachUserPolicyRequest = DetachUserPolicyRequest(this)

        /**
         * Returns this as is, leaving unset values null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
