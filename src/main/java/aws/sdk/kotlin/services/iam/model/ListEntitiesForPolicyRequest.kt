/*
 * Carries the inputs of ListEntitiesForPolicy: the policy ARN, a path prefix, two filters typed as
 * EntityFilterType and PolicyUsageFilterType, and the marker and maxItems paging pair. All six are
 * optional and are read from the Builder once when build runs.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of ListEntitiesForPolicy.
 */
public class ListEntitiesForPolicyRequest private constructor(builder: Builder) {
    /**
     * Null leaves the filter unset; a set value is stored as given.
     */
    public val entityFilter: EntityFilterType? = builder.entityFilter
    public val marker: kotlin.String? = builder.marker
    public val maxItems: kotlin.Int? = builder.maxItems
    public val pathPrefix: kotlin.String? = builder.pathPrefix
    public val policyArn: kotlin.String? = builder.policyArn
    public val policyUsageFilter: PolicyUsageFilterType? = builder.policyUsageFilter

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListEntitiesForPolicyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var entityFilter: EntityFilterType? = null
        public var marker: kotlin.String? = null
        public var maxItems: kotlin.Int? = null
        public var pathPrefix: kotlin.String? = null
        public var policyArn: kotlin.String? = null
        public var policyUsageFilter: PolicyUsageFilterType? = null

        @PublishedApi
        internal fun build(): ListEntitiesForPolicyRequest = ListEntitiesForPolicyRequest(this)

        /**
         * No correction is made, so even policyArn may be null after build.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
