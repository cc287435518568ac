/*
 * Carries a policy ARN and tags for a TagPolicy call, each read from the Builder when build runs.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of TagPolicy.
 */
public class TagPolicyRequest private constructor(builder: Builder) {
    public val policyArn: kotlin.String? = builder.policyArn
    public val tags: List<aws.sdk.kotlin.services.iam.model.Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TagPolicyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var policyArn: kotlin.String? = null
        public var tags: List<aws.sdk.kotlin.services.iam.model.Tag>? = null

        /**
         * The annotation lets public inline code call this internal function. The companion invoke
         * calls it after running the caller's block.
         */
        @PublishedApi
        internal fun build(): TagPolicyRequest = TagPolicyRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
