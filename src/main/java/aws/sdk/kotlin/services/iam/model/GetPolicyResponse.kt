/*
 * Holds an optional Policy, read from the Builder once when build calls the private constructor.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response of GetPolicy: the managed policy.
 */
public class GetPolicyResponse private constructor(builder: Builder) {
    public val policy: Policy? = builder.policy

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetPolicyResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Null unless the block assigns a policy.
         */
        public var policy: Policy? = null

        @PublishedApi
        internal fun build(): GetPolicyResponse = GetPolicyResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
