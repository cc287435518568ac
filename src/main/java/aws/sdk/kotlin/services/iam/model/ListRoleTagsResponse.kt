/*
 * Keeps a role's tag page as read-only fields set once from a Builder. An empty invoke block
 * yields a response with tags, marker and truncated all null.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response of ListRoleTags: one page of a role's tags.
 */
public class ListRoleTagsResponse private constructor(builder: Builder) {
    /**
     * This has the same String type as ListRoleTagsRequest.marker, so the value can go straight
     * into that request's marker.
     */
    public val marker: kotlin.String? = builder.marker
    public val tags: List<Tag>? = builder.tags
    public val truncated: kotlin.Boolean? = builder.truncated

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListRoleTagsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var marker: kotlin.String? = null
        public var tags: List<Tag>? = null
        public var truncated: kotlin.Boolean? = null

        @PublishedApi
        internal fun build(): ListRoleTagsResponse = ListRoleTagsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
