/*
 * Names the role and the ARN of the policy to detach from it; invoke applies the caller's block to
 * a fresh Builder and build reads both properties into an immutable request.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of DetachRolePolicy.
 */
public class DetachRolePolicyRequest private constructor(builder: Builder) {
    public val policyArn: kotlin.String? = builder.policyArn
    public val roleName: kotlin.String? = builder.roleName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DetachRolePolicyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var policyArn: kotlin.String? = null
        public var roleName: kotlin.String? = null

        @PublishedApi
        internal fun build(): DetachRolePolicyRequest = DetachRolePolicyRequest(this)

        /**
         * Makes no change; unset values stay null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
