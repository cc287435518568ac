/*
 * Stands for the empty result of deleting a role policy; invoke takes a builder block, but the
 * Builder has no properties, so each instance carries no data.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response of DeleteRolePolicy; it carries no members.
 */
public class DeleteRolePolicyResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteRolePolicyResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal fun build(): DeleteRolePolicyResponse = DeleteRolePolicyResponse(this)

        /**
         * Returns this; there is nothing to correct.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
