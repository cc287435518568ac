/*
 * Carries one page of a user's inline-policy names as read-only values read from a Builder at
 * build time. invoke is the public way in, since build is internal.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of the names of a user's inline policies.
 */
public class ListUserPoliciesResponse private constructor(builder: Builder) {
    /**
     * Null means the field was not set; it is not turned into false.
     */
    public val isTruncated: kotlin.Boolean? = builder.isTruncated
    public val marker: kotlin.String? = builder.marker
    /**
     * The builder's list reference is kept as is, not copied.
     */
    public val policyNames: List<kotlin.String>? = builder.policyNames

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListUserPoliciesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var isTruncated: kotlin.Boolean? = null
        public var marker: kotlin.String? = null
        public var policyNames: List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): ListUserPoliciesResponse = ListUserPoliciesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
