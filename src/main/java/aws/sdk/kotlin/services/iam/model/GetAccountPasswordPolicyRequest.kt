/*
 * Carries no data; invoke runs the block on a fresh Builder and build then creates the instance.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of GetAccountPasswordPolicy; it has no members.
 */
public class GetAccountPasswordPolicyRequest private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetAccountPasswordPolicyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal fun build(): GetAccountPasswordPolicyRequest = GetAccountPasswordPolicyRequest(this)

        /**
         * No field exists, so this returns this.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
