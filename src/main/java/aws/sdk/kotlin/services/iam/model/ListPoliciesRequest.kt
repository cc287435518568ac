/*
 * Collects six optional filter and paging inputs for a managed-policy listing into an immutable
 * request. Each Builder property starts as null and is read once when build passes the Builder to
 * the private constructor, so unset filters stay null rather than taking a default.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for a page of the managed policies, filtered by scope, attachment, path and usage.
 */
public class ListPoliciesRequest private constructor(builder: Builder) {
    public val marker: kotlin.String? = builder.marker
    public val maxItems: kotlin.Int? = builder.maxItems
    public val onlyAttached: kotlin.Boolean? = builder.onlyAttached
    public val pathPrefix: kotlin.String? = builder.pathPrefix
    /**
     * This field is typed as PolicyUsageFilterType and scope as PolicyScopeType, so only values of
     * those types, or null, can be set.
     */
    public val policyUsageFilter: PolicyUsageFilterType? = builder.policyUsageFilter
    public val scope: PolicyScopeType? = builder.scope

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListPoliciesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var marker: kotlin.String? = null
        public var maxItems: kotlin.Int? = null
        public var onlyAttached: kotlin.Boolean? = null
        public var pathPrefix: kotlin.String? = null
        public var policyUsageFilter: PolicyUsageFilterType? = null
        public var scope: PolicyScopeType? = null

        @PublishedApi
        internal fun build(): ListPoliciesRequest = ListPoliciesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
