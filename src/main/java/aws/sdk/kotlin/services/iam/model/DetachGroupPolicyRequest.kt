/*
 * Names the group and the ARN of the policy to detach from it; invoke runs the caller's block on a
 * new Builder and build copies both into an immutable request.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of DetachGroupPolicy.
 */
public class DetachGroupPolicyRequest private constructor(builder: Builder) {
    public val groupName: kotlin.String? = builder.groupName
    public val policyArn: kotlin.String? = builder.policyArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DetachGroupPolicyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var groupName: kotlin.String? = null
        public var policyArn: kotlin.String? = null

        @PublishedApi
        internal fun build(): DetachGroupPolicyRequest = DetachGroupPolicyRequest(this)

        /**
         * Returns this unchanged, so either value left unset stays null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
