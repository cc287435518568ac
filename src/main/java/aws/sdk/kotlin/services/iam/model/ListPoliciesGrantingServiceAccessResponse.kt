/*
 * Carries the result page as a list of ListPoliciesGrantingServiceAccessEntry values plus
 * isTruncated and marker. All three are read-only and copied once from a Builder, and nothing here
 * groups, sorts or checks the entries.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of the policies that grant an identity access to services, one entry per service namespace.
 */
public class ListPoliciesGrantingServiceAccessResponse private constructor(builder: Builder) {
    public val isTruncated: kotlin.Boolean? = builder.isTruncated
    public val marker: kotlin.String? = builder.marker
    /**
     * Each element pairs one service namespace with its policies. No map is built here, so a
     * caller looking for one namespace's policies must scan this list.
     */
    public val policiesGrantingServiceAccess: List<ListPoliciesGrantingServiceAccessEntry>? = builder.policiesGrantingServiceAccess

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListPoliciesGrantingServiceAccessResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var isTruncated: kotlin.Boolean? = null
        public var marker: kotlin.String? = null
        public var policiesGrantingServiceAccess: List<ListPoliciesGrantingServiceAccessEntry>? = null

        @PublishedApi
        internal fun build(): ListPoliciesGrantingServiceAccessResponse = ListPoliciesGrantingServiceAccessResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
