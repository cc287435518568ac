/*
 * Carries the group name, path prefix, and marker and maxItems paging values of
 * ListAttachedGroupPolicies. Invoke runs the caller's block on a fresh Builder, and build copies
 * all four into read-only properties.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of ListAttachedGroupPolicies.
 */
public class ListAttachedGroupPoliciesRequest private constructor(builder: Builder) {
    public val groupName: kotlin.String? = builder.groupName
    public val marker: kotlin.String? = builder.marker
    public val maxItems: kotlin.Int? = builder.maxItems
    /**
     * Kept verbatim; no prefix format is checked here.
     */
    public val pathPrefix: kotlin.String? = builder.pathPrefix

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListAttachedGroupPoliciesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var groupName: kotlin.String? = null
        public var marker: kotlin.String? = null
        public var maxItems: kotlin.Int? = null
        public var pathPrefix: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListAttachedGroupPoliciesRequest = ListAttachedGroupPoliciesRequest(this)

        /**
         * Leaves the builder unchanged, so a missing groupName is not caught at build.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
