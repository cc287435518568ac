/*
 * Names the role and the policy to delete from it; invoke runs the caller's block on a new Builder
 * and build reads both names into an immutable request.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of DeleteRolePolicy.
 */
public class DeleteRolePolicyRequest private constructor(builder: Builder) {
    public val policyName: kotlin.String? = builder.policyName
    public val roleName: kotlin.String? = builder.roleName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteRolePolicyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var policyName: kotlin.String? = null
        public var roleName: kotlin.String? = null

        @PublishedApi
        internal fun build(): DeleteRolePolicyRequest = DeleteRolePolicyRequest(this)

        /**
         * Returns this with no change, so an unset name stays null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
