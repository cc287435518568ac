/*
 * Carries one ListGroups result as read-only values: a group list, a marker string and a truncated
 * flag. All three are nullable and are set once from a Builder.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response of ListGroups: one page of the account's groups.
 */
public class ListGroupsResponse private constructor(builder: Builder) {
    public val groups: List<Group>? = builder.groups
    /**
     * This has the same String type as ListGroupsRequest.marker, so a value read here can be
     * assigned to the next request's marker unchanged.
     */
    public val marker: kotlin.String? = builder.marker
    public val truncated: kotlin.Boolean? = builder.truncated

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListGroupsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var groups: List<Group>? = null
        public var marker: kotlin.String? = null
        public var truncated: kotlin.Boolean? = null

        @PublishedApi
        internal fun build(): ListGroupsResponse = ListGroupsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
