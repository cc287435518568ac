/*
 * Holds a policy list with its marker and truncated flag as read-only values taken from a Builder
 * at build time. Later edits to that Builder do not change a response already built.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of managed policies.
 */
public class ListPoliciesResponse private constructor(builder: Builder) {
    public val marker: kotlin.String? = builder.marker
    /**
     * The Builder's list reference is stored without copying.
     */
    public val policies: List<Policy>? = builder.policies
    public val truncated: kotlin.Boolean? = builder.truncated

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListPoliciesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var marker: kotlin.String? = null
        public var policies: List<Policy>? = null
        public var truncated: kotlin.Boolean? = null

        @PublishedApi
        internal fun build(): ListPoliciesResponse = ListPoliciesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
