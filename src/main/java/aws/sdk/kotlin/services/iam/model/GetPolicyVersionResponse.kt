/*
 * Wraps the single policyVersion result of GetPolicyVersion, built through the Builder passed to
 * the companion invoke.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response of GetPolicyVersion.
 */
public class GetPolicyVersionResponse private constructor(builder: Builder) {
    /**
     * Null whenever the builder left it unset.
     */
    public val policyVersion: PolicyVersion? = builder.policyVersion

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetPolicyVersionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var policyVersion: PolicyVersion? = null

        @PublishedApi
        internal fun build(): GetPolicyVersionResponse = GetPolicyVersionResponse(this)

        /**
         * Makes no change, so an empty block yields a response with no policyVersion.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
