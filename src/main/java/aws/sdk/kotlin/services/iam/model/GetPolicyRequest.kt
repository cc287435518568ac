/*
 * Holds one optional policy ARN, copied from the Builder when build calls the private constructor.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of GetPolicy.
 */
public class GetPolicyRequest private constructor(builder: Builder) {
    public val policyArn: kotlin.String? = builder.policyArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetPolicyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var policyArn: kotlin.String? = null

        @PublishedApi
        internal fun build(): GetPolicyRequest = GetPolicyRequest(this)

        /**
         * Returns this without checking the ARN, so null passes.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
