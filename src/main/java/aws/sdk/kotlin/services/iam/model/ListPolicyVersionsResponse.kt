/*
 * Carries a list of policy versions, a truncated flag and a marker as read-only nullable
 * properties, each copied from the Builder once. The constructor is private, so the Builder is the
 * only way in.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of the versions of a managed policy.
 */
public class ListPolicyVersionsResponse private constructor(builder: Builder) {
    public val marker: kotlin.String? = builder.marker
    /**
     * The flag is named truncated here, while ListPoliciesGrantingServiceAccessResponse names its
     * flag isTruncated, so the two must be read by their own names.
     */
    public val truncated: kotlin.Boolean? = builder.truncated
    public val versions: List<PolicyVersion>? = builder.versions

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListPolicyVersionsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var marker: kotlin.String? = null
        public var truncated: kotlin.Boolean? = null
        public var versions: List<PolicyVersion>? = null

        @PublishedApi
        internal fun build(): ListPolicyVersionsResponse = ListPolicyVersionsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
