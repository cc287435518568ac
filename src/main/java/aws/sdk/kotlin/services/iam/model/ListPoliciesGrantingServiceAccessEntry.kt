/*
 * Pairs a service namespace string with its list of policies as one immutable entry built from a
 * Builder. ListPoliciesGrantingServiceAccessResponse holds a list of these entries.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The policies that grant access to one service namespace.
 */
public class ListPoliciesGrantingServiceAccessEntry private constructor(builder: Builder) {
    public val policies: List<PolicyGrantingServiceAccess>? = builder.policies
    /**
     * Any String or null is stored, and this class does not check that the namespace matches one
     * named in the request.
     */
    public val serviceNamespace: kotlin.String? = builder.serviceNamespace

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListPoliciesGrantingServiceAccessEntry = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var policies: List<PolicyGrantingServiceAccess>? = null
        public var serviceNamespace: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListPoliciesGrantingServiceAccessEntry = ListPoliciesGrantingServiceAccessEntry(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
