/*
 * Carries a page of tags for a SAML provider, plus isTruncated and marker, in read-only fields
 * filled from a Builder when build runs. An empty Builder gives all three as null.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of the tags attached to a SAML provider.
 */
public class ListSamlProviderTagsResponse private constructor(builder: Builder) {
    /**
     * The flag is named isTruncated, matching ListOpenIdConnectProviderTagsResponse but not
     * ListRoleTagsResponse, which uses truncated.
     */
    public val isTruncated: kotlin.Boolean? = builder.isTruncated
    public val marker: kotlin.String? = builder.marker
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListSamlProviderTagsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var isTruncated: kotlin.Boolean? = null
        public var marker: kotlin.String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal fun build(): ListSamlProviderTagsResponse = ListSamlProviderTagsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
