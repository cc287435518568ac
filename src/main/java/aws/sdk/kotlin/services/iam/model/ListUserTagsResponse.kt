/*
 * Carries one page of a user's tags as read-only values read from a Builder at build time, and any
 * field may be null.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of the tags attached to a user.
 */
public class ListUserTagsResponse private constructor(builder: Builder) {
    public val isTruncated: kotlin.Boolean? = builder.isTruncated
    public val marker: kotlin.String? = builder.marker
    /**
     * Holds the builder's list reference itself, so later changes to a mutable list passed in are
     * visible here.
     */
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListUserTagsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var isTruncated: kotlin.Boolean? = null
        public var marker: kotlin.String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal fun build(): ListUserTagsResponse = ListUserTagsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
