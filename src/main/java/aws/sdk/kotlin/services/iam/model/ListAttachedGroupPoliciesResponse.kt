/*
 * Holds one page of attached policies plus the paging marker and truncation flag, read once from
 * the Builder at build.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response of ListAttachedGroupPolicies.
 */
public class ListAttachedGroupPoliciesResponse private constructor(builder: Builder) {
    public val attachedPolicies: List<aws.sdk.kotlin.services.iam.model.AttachedPolicy>? = builder.attachedPolicies
    /**
     * Named isTruncated here, while ListAccessKeysResponse and ListAccountAliasesResponse use
     * truncated, so code reading pages must use the right name for each.
     */
    public val isTruncated: kotlin.Boolean? = builder.isTruncated
    public val marker: kotlin.String? = builder.marker

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListAttachedGroupPoliciesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var attachedPolicies: List<aws.sdk.kotlin.services.iam.model.AttachedPolicy>? = null
        public var isTruncated: kotlin.Boolean? = null
        public var marker: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListAttachedGroupPoliciesResponse = ListAttachedGroupPoliciesResponse(this)

        /**
         * Returns this, so all three fields may be null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
