/*
 * Holds the role name, path prefix, and marker and maxItems paging values of
 * ListAttachedRolePolicies. All are optional and are fixed when build runs on the Builder that the
 * companion invoke filled.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of ListAttachedRolePolicies.
 */
public class ListAttachedRolePoliciesRequest private constructor(builder: Builder) {
    public val marker: kotlin.String? = builder.marker
    /**
     * Null leaves the page size unset; any Int passes without a range check.
     */
    public val maxItems: kotlin.Int? = builder.maxItems
    public val pathPrefix: kotlin.String? = builder.pathPrefix
    public val roleName: kotlin.String? = builder.roleName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListAttachedRolePoliciesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var marker: kotlin.String? = null
        public var maxItems: kotlin.Int? = null
        public var pathPrefix: kotlin.String? = null
        public var roleName: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListAttachedRolePoliciesRequest = ListAttachedRolePoliciesRequest(this)

        /**
         * Returns this, so an unset roleName stays null rather than raising an error.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
