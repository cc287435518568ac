/*
 * Holds an identity ARN, a list of service namespace strings and a marker in an immutable request.
 * The companion invoke is the only public entry point, and it runs the caller's block on a new
 * Builder before building.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks which policies of an identity grant access to the named service namespaces.
 */
public class ListPoliciesGrantingServiceAccessRequest private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val marker: kotlin.String? = builder.marker
    /**
     * The list reference is kept as given, and an empty list and null are both accepted and kept
     * distinct. This request has no maxItems field, unlike most other requests here.
     */
    public val serviceNamespaces: List<kotlin.String>? = builder.serviceNamespaces

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListPoliciesGrantingServiceAccessRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var marker: kotlin.String? = null
        public var serviceNamespaces: List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): ListPoliciesGrantingServiceAccessRequest = ListPoliciesGrantingServiceAccessRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
