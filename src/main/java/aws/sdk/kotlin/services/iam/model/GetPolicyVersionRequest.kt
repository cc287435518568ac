/*
 * Holds the two inputs of GetPolicyVersion as a read-only value. A caller fills a Builder inside
 * the companion invoke block, and the private constructor copies each builder field once, so later
 * builder changes never reach a built request.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of GetPolicyVersion.
 */
public class GetPolicyVersionRequest private constructor(builder: Builder) {
    public val policyArn: kotlin.String? = builder.policyArn
    public val versionId: kotlin.String? = builder.versionId

    public companion object {
        /**
         * Creates a fresh Builder, applies the caller's block to it and builds at once.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetPolicyVersionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var policyArn: kotlin.String? = null
        public var versionId: kotlin.String? = null

        @PublishedApi
        internal fun build(): GetPolicyVersionRequest = GetPolicyVersionRequest(this)

        /**
         * Returns the builder untouched, since no field here is required.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
