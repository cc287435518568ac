/*
 * Packs a policy ARN with an optional marker and maxItems into an immutable request. It is created
 * through the companion invoke, which applies the caller's block to a fresh Builder and then calls
 * build.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of ListPolicyVersions.
 */
public class ListPolicyVersionsRequest private constructor(builder: Builder) {
    public val marker: kotlin.String? = builder.marker
    public val maxItems: kotlin.Int? = builder.maxItems
    /**
     * Any String or null is accepted, and no ARN parsing takes place in this class.
     */
    public val policyArn: kotlin.String? = builder.policyArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListPolicyVersionsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var marker: kotlin.String? = null
        public var maxItems: kotlin.Int? = null
        public var policyArn: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListPolicyVersionsRequest = ListPolicyVersionsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
