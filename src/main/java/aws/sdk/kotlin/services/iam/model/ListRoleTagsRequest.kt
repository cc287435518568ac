/*
 * Holds a role name and optional paging inputs as an immutable request. Values flow from the
 * invoke block into Builder properties and then into read-only fields when build runs.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for a page of the tags attached to a role.
 */
public class ListRoleTagsRequest private constructor(builder: Builder) {
    public val marker: kotlin.String? = builder.marker
    /**
     * Any Int, zero or negative included, is stored unchanged, because this class sets no range.
     */
    public val maxItems: kotlin.Int? = builder.maxItems
    public val roleName: kotlin.String? = builder.roleName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListRoleTagsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var marker: kotlin.String? = null
        public var maxItems: kotlin.Int? = null
        public var roleName: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListRoleTagsRequest = ListRoleTagsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
